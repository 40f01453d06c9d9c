/*
 * Backs a password login screen: bound fields hold the phone number, password and agreement
 * checkbox, and the login command checks them before calling login(). login() builds a form map
 * and posts it through the shared Retrofit client, showing a progress dialog on subscribe. On a
 * status of 200 it stores the login flag, token and phone in SPUtils, then opens MainActivity and
 * closes this screen. The activity field must be assigned before login() runs, because it supplies
 * both the content resolver for the device id and the lifecycle the request is bound to.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.provider.Settings;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.base.MyApplication;
import com.example.shuai.anantexi.entity.bean.EmptyDataBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.activity.ChangePhoneActivity;
import com.example.shuai.anantexi.ui.activity.LoginActivity;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PWDLoginViewModel extends BaseViewModel {

    //手机号码
    public ObservableField<String> phone = new ObservableField<>("");
    //密码
    public ObservableField<String> passWord = new ObservableField<>("");
    //协议
    public ObservableBoolean dealCheck = new ObservableBoolean(true);
    /**
     * Read only by login(), for the ANDROID_ID lookup and to bind the request to that activity's
     * lifecycle.
     */
    public Activity activity;

    public PWDLoginViewModel(@NonNull Application application) {
        super(application);
    }

    //换手机号命令
    public BindingCommand changePhone = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ChangePhoneActivity.class);
        }
    });

    //协议
    public BindingCommand dealClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    //登录命令
    public BindingCommand login = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Accepts exactly 11 digits starting with 1, e.g. 13812345678. The checks run in
            // order, so only the first failing rule is toasted, and login() runs only when all
            // three pass.
            if (!Pattern.matches("^(1[0-9][0-9])\\d{8}$", phone.get())) {
                ToastUtils.showShort("请输入正确的手机号");
            } else if (passWord.get().equals("")) {
                ToastUtils.showShort("请输入密码");
            } else if (!dealCheck.get()) {
                ToastUtils.showShort("请阅读并同意用户协议");
            } else {
                login();
            }
        }
    });

    //切换为验证码登录
    public BindingCommand goCodeLogin = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(LoginActivity.class);
            finish();

        }
    });

    /**
     * 登录方法
     */
    public void login() {
        Map<String, Object> map = new HashMap<>();
        map.put("username", phone.get());
        map.put("password", passWord.get());
        // userType, loginType and osType are fixed numbers sent as they are; smsCode and
        // recommendCode are sent as empty strings on this password path.
        map.put("userType", 2);
        map.put("loginType", 2);
        map.put("smsCode", "");
        map.put("appVersion", MyApplication.versionName);
        map.put("recommendCode", "");
        map.put("osType", 0);
        map.put("mac", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        // The transformers apply in order: the request is tied to the activity's lifecycle, then
        // given the schedulers from RxUtils, then passed through exceptionTransformer before the
        // error consumer below sees a failure.
        RetrofitClient.getInstance().create(ApiService.class)
                .loginCode(map)
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("登录中...");
                    }
                })
                .subscribe(new Consumer<EmptyDataBean>() {
                    @Override
                    public void accept(EmptyDataBean bean) throws Exception {
                        dismissDialog();
                        // Only status 200 counts as success; any other status keeps the user here
                        // and toasts the server message. On success the token from getData(), the
                        // phone number and the login flag are saved before MainActivity opens.
                        if (bean.getStatus() == 200) {
                            SPUtils.getInstance().put("satus_login", true);
                            SPUtils.getInstance().put("TOKEN", bean.getData());
                            SPUtils.getInstance().put("PHONE_USER", phone.get());
                            startActivity(MainActivity.class);
                            finish();
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        // The dialog is dismissed in this branch as well, because in RxJava the
                        // completion action does not run after an error.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after a normal response has been handled, so the dialog was already
                        // dismissed in onNext; this call repeats it.
                        dismissDialog();
                    }
                });


    }


}
