/*
 * Confirms a phone-number change with a verification code. getCode asks the server to send a code
 * to phone and stores the activity that both requests bind to. doneCommand then checks that code
 * is not empty and calls updateMobile with phone, code and the saved token. A 200 status clears
 * the login flag, broadcasts "EXIT" so screens registered for it close, and finishes this screen.
 * Any other status or a network error shows the server's message in a toast.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.bean.EmptyDataBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SetNewPhoneCodeViewModel extends BaseViewModel {
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");

    /**
     * Set only by getCode, so getCode must run before doneCommand for updateMobile to have an
     * activity to bind its request to.
     */
    private Activity activity;

    // 返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand doneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the exact empty string is rejected here. Any other text, even spaces, goes on
            // to updateMobile, and the server's status decides the result.
            if (code.get().equals("")) {
                ToastUtils.showShort("请输入验证码");
            } else {
                updateMobile();
            }

        }
    });

    public SetNewPhoneCodeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Requests a code for the current phone value. Success is silent; only a non-200 status or a
     * thrown error produces a toast.
     */
    public void getCode(Activity activity) {
        this.activity = activity;
        // Binding to the activity's lifecycle ties the request to that screen, so it ends when the
        // screen is destroyed.
        RetrofitClient.getInstance().create(ApiService.class).getCode(phone.get())
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<EmptyDataBean>() {
                    @Override
                    public void accept(EmptyDataBean emptyDataBeanBaseResponse) throws Exception {
                        // Only a failure status is reported, so a 200 reply leaves the user
                        // waiting for the code with no message.
                        if (emptyDataBeanBaseResponse.getStatus() != 200) {
                            ToastUtils.showShort(emptyDataBeanBaseResponse.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.getMessage();
                        ToastUtils.showShort(throwable.message);
                    }
                });

    }

    private void updateMobile() {
        // Reads the "TOKEN" preference at call time, so the request uses whatever token was last
        // saved under that key.
        RetrofitClient.getInstance().create(ApiService.class).updateMobile(phone.get(), code.get(), SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<EmptyDataBean>() {
                    @Override
                    public void accept(EmptyDataBean emptyDataBeanBaseResponse) throws Exception {
                        // Order matters on 200: the flag and the "EXIT" broadcast go out before
                        // finish(). That lets SetNewPhoneViewModel and SettingViewModel, which
                        // finish on "EXIT", close along with this screen.
                        if (emptyDataBeanBaseResponse.getStatus() == 200) {
                            ToastUtils.showShort("修改成功，请重新登录");
                            // Same key and value that SettingViewModel's exitCommand writes, so
                            // both paths leave the login flag in the same state.
                            SPUtils.getInstance().put("satus_login", false);
                            Messenger.getDefault().sendNoMsg("EXIT");
                            finish();
                        } else {
                            ToastUtils.showShort(emptyDataBeanBaseResponse.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.getMessage();
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }
}
