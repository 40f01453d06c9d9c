/*
 * First step of changing the phone number. nextCommand accepts phone only if it has exactly 11
 * characters. checkPhone then asks the server whether that number already exists for the saved
 * token. A 200 reply whose data is "true" stops with a toast. Any other 200 reply passes the
 * number in a Bundle to SetNewPhoneCodeFragment and finishes this screen. A progress dialog shows
 * while the request runs and is dismissed on reply, error or completion. The constructor also
 * finishes this screen whenever "EXIT" arrives.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.bean.EmptyDataBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.fragment.SetNewPhoneCodeFragment;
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

public class SetNewPhoneViewModel extends BaseViewModel {
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * Must be set by the caller before checkPhone, which binds its request to this activity's
     * lifecycle.
     */
    public Activity activity;

    // 返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Counts characters only. For example, "1380013800" (10 characters) is rejected, while
            // any 11 characters, digits or not, pass to checkPhone.
            if (phone.get().length() != 11) {
                ToastUtils.showShort("请输入正确的手机号");
            } else {
                checkPhone();

            }

        }
    });

    public SetNewPhoneViewModel(@NonNull Application application) {
        super(application);
        // Lets a successful phone change in SetNewPhoneCodeViewModel, or SettingViewModel's exit,
        // close this screen too.
        Messenger.getDefault().register(this, "EXIT", new BindingAction() {
            @Override
            public void call() {
                finish();

            }
        });
    }

    public void checkPhone() {
        RetrofitClient.getInstance().create(ApiService.class).checkMobileExist(phone.get(), SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opened here is closed on each way out: the reply consumer,
                        // the error consumer and the completion action.
                        showDialog("请稍等...");

                    }
                })
                .subscribe(new Consumer<EmptyDataBean>() {
                    @Override
                    public void accept(EmptyDataBean emptyDataBean) throws Exception {
                        dismissDialog();
                        // The raw data value is toasted before the status check, so every reply
                        // shows a toast.
                        ToastUtils.showShort(emptyDataBean.getData());
                        if (emptyDataBean.getStatus() == 200) {
                            // data comes back as text, and only the exact string "true" counts as
                            // an existing number.
                            if (emptyDataBean.getData().equals("true")) {
                                ToastUtils.showShort("手机号已存在");
                            } else {
                                Bundle bundle = new Bundle();
                                // The number travels under the key "phone" to the code step.
                                bundle.putString("phone", phone.get());
                                startContainerActivity(SetNewPhoneCodeFragment.class.getCanonicalName(), bundle);
                                // Finished after the start, so going back from the code step skips
                                // this screen.
                                finish();
                            }
                        } else {
                            ToastUtils.showShort(emptyDataBean.getMessage());
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });

    }
}
