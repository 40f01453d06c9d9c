/*
 * Submits a password change: sure sends the old and new passwords with the stored token. On status
 * 200 it clears the login flag, broadcasts "EXIT" so listening screens such as
 * ChangePhone01ViewModel close, and then finishes. activity must be set before sure runs, because
 * the request is bound to its lifecycle.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.bean.EmptyDataBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePsdViewModel extends BaseViewModel {


    public ObservableField<String> psd_old = new ObservableField<>("");

    public ObservableField<String> psd_new = new ObservableField<>("");

    public Activity activity;

    public ChangePsdViewModel(@NonNull Application application) {
        super(application);

    }


    /**
     * 返回按钮事件
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 确定按钮事件
     */
    public BindingCommand sure = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only an empty new password is refused here; the old password is sent as typed.
            if(psd_new.get().equals("")){
                ToastUtils.showShort("请输入新密码");
            }else{
                // The request body maps "oldPassword" and "newPassword" to the two bound fields.
                Map<String, Object> params = new HashMap<>();
                params.put("oldPassword", psd_old.get());
                params.put("newPassword", psd_new.get());
                RetrofitClient.getInstance().create(ApiService.class).uodatePassword(params,
                        SPUtils.getInstance().getString("TOKEN"))
                        .compose(RxUtils.bindToLifecycle(activity))//把Observable与Activity绑定
                        .compose(RxUtils.schedulersTransformer())//线程调度
                        .compose(RxUtils.exceptionTransformer())//异常处理
                        .subscribe(new Consumer<EmptyDataBean>() {
                            @Override
                            public void accept(EmptyDataBean responseBody) throws Exception {
                                // The dialog is dismissed in the success, error and completion
                                // handlers, whatever the outcome.
                                dismissDialog();
                                if(responseBody.getStatus() == 200){
                                    ToastUtils.showShort("密码修改成功，请重新登录");
                                    // Stored under this exact key, so code reading the login state
                                    // must use the same spelling.
                                    SPUtils.getInstance().put("satus_login", false);
                                    // Sent before finish, so every screen registered for "EXIT"
                                    // closes along with this one.
                                    Messenger.getDefault().sendNoMsg("EXIT");
                                    finish();
                                }else{
                                    // A status other than 200 shows the server message and keeps
                                    // the screen open for another try.
                                    ToastUtils.showShort( responseBody.getMessage());
                                }
                            }
                        }, new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable responseThrowable) throws Exception {
                                responseThrowable.printStackTrace();
                                // On a failed request the screen stays open and shows the error
                                // message.
                                dismissDialog();
                                ToastUtils.showShort(responseThrowable.message);
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        });
            }
        }
    });


}
