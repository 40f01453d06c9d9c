/*
 * Drives SMS-code login. getCodeOnClick checks the phone number, asks the server for a code and
 * starts a 60-second countdown, which it publishes through uc.cgetObservable as the seconds left,
 * with -1 marking a stopped countdown. The login command checks the phone, the code and the
 * agreement box, then posts the login form. On status 200 it saves the login flag, the token and
 * the phone in SPUtils, opens MainActivity and finishes. The host must set loginActivity before
 * getCode or login runs, because both bind to its lifecycle and login reads the device ID through
 * it. Other members move to phone-change or password login and save a release/test switch.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.widget.RadioGroup;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.base.MyApplication;
import com.example.shuai.anantexi.entity.bean.EmptyDataBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.activity.ChangePhoneActivity;
import com.example.shuai.anantexi.ui.activity.LoginActivity;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.activity.PSDLoginAcivity;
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

public class LoginViewModel extends BaseViewModel {

    /**
     * Starts as an empty string rather than null, so the first regex check gets a value to test.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * The agreement box starts checked, so login passes that check unless the user clears it.
     */
    public ObservableBoolean dealCheck = new ObservableBoolean(true);
    //获取验证码，变化按钮内容
    public UIChangeObservable uc = new UIChangeObservable();
    //验证码倒计时
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        //参数1为总时长，参数2为间隔时间
        @Override
        public void onTick(long millisUntilFinished) { //每隔一秒执行一次
            // Seconds are truncated: 59,400 ms left publishes 59.
            if (uc != null) {
                if (uc.cgetObservable != null) {
                    uc.cgetObservable.set((int) (millisUntilFinished / 1000));
                }
            }
        }

        @Override
        public void onFinish() {   //执行完毕，也就是累计执行倒计时总长度60秒
            // -1 is the same value getCode writes when a request fails, so the end of the
            // countdown and an aborted one look the same to observers.
            uc.cgetObservable.set(-1);
        }
    };
    public BindingCommand getCodeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The pattern accepts exactly 11 digits with a leading 1: "13812345678" matches, while
            // "1381234567" (ten digits) and "23812345678" do not.
            boolean flag = Pattern.matches("^(1[0-9][0-9])\\d{8}$", phone.get());
            if (!flag) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            getCode();
            // The countdown starts as soon as the request is issued, not when it succeeds. A
            // non-200 reply or a failed request cancels it.
            timer.start();
        }
    });
    /**
     * Public and set from outside; getCode and login both read it.
     */
    public LoginActivity loginActivity;
    public BindingCommand changePhone = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ChangePhoneActivity.class);
        }
    });
    public BindingCommand dealClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Checks run in order (phone format, non-empty code, agreement), and the first one that fails
     * shows a toast and stops. A code of only spaces passes the empty check.
     */
    public BindingCommand login = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            boolean flag = Pattern.matches("^(1[0-9][0-9])\\d{8}$", phone.get());
            if (!flag) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            if (code.get().equals("")) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            if (!dealCheck.get()) {
                ToastUtils.showShort("请阅读并同意用户协议");
                return;
            }
            login();
        }
    });
    public BindingCommand goPsdLogin = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // finish runs after startActivity so this screen leaves the back stack and the
            // password login screen replaces it.
            startActivity(PSDLoginAcivity.class);
            finish();
        }
    });


    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling here stops ticks from writing to uc after the view model is cleared.
        timer.cancel();
    }

    /**
     * Requests an SMS code for the current phone. Only a non-200 status or a failed request has a
     * visible effect: it stops the countdown and shows the message.
     */
    public void getCode() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getCode(phone.get())
                .compose(RxUtils.bindToLifecycle(loginActivity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<EmptyDataBean>() {
                               @Override
                               public void accept(EmptyDataBean emptyDataBean) throws Exception {
                                   // Any non-200 status stops the countdown at once and resets it
                                   // to -1, so the user can ask again without waiting out the 60
                                   // seconds.
                                   if (emptyDataBean.getStatus() != 200) {
                                       timer.cancel();
                                       uc.cgetObservable.set(-1);
                                       ToastUtils.showShort(emptyDataBean.getMessage());
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   throwable.getMessage();
                                   timer.cancel();
                                   uc.cgetObservable.set(-1);
                                   ToastUtils.showShort(throwable.message);
                               }
                           }
                );
    }

    /**
     * Sends the phone and SMS code as username and smsCode, with an empty password and
     * recommendCode and fixed numeric userType, loginType and osType values. It also sends the app
     * version and the device's ANDROID_ID as "mac".
     */
    public void login() {
        //请求的参数

        Map<String, Object> map = new HashMap<>();
        map.put("username", phone.get());
        map.put("password", "");
        map.put("userType", 2);
        map.put("loginType", 1);
        map.put("smsCode", code.get());
        map.put("appVersion", MyApplication.versionName);
        map.put("recommendCode", "");
        map.put("osType", 0);
        // loginActivity must already be set; its ContentResolver supplies ANDROID_ID.
        map.put("mac", Settings.Secure.getString(loginActivity.getContentResolver(), Settings.Secure.ANDROID_ID));
        RetrofitClient.getInstance().create(ApiService.class)
                .loginCode(map)
                .compose(RxUtils.bindToLifecycle(loginActivity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The "logging in" dialog is shown on subscribe; each of the three
                        // callbacks below dismisses it.
                        showDialog("登录中...");
                    }
                })
                .subscribe(new Consumer<EmptyDataBean>() {
                               @Override
                               public void accept(EmptyDataBean emptyDataBean) throws Exception {
                                   dismissDialog();
                                   if (emptyDataBean.getStatus() == 200) {
                                       // The countdown is cancelled on success so it stops ticking
                                       // once this screen is gone.
                                       timer.cancel();
                                       // 存储登录状态
                                       SPUtils.getInstance().put("satus_login", true);
                                       // The token from the response's data is stored under
                                       // "TOKEN", the key ItemActivityTodayViewModel reads for its
                                       // reward request.
                                       SPUtils.getInstance().put("TOKEN", emptyDataBean.getData());
                                       // 把用户名存储
                                       SPUtils.getInstance().put("PHONE_USER", phone.get());
                                       // 登录成功，跳转到主界面
                                       startActivity(MainActivity.class);
                                       finish();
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
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                //隐藏进度对话框
                                dismissDialog();
                            }
                        }
                );
    }

    //切换测试
    public RadioGroup.OnCheckedChangeListener testChangedCommand = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Only rb_release stores true; any other checked id stores false. The toast asks the
            // user to restart the app.
            if (checkedId == R.id.rb_release) {
                SPUtils.getInstance().put("isRelease", true);
            } else {
                SPUtils.getInstance().put("isRelease", false);
            }
            ToastUtils.showLong("请杀掉进程，重新打开APP生效");
        }
    };

    public class UIChangeObservable {
        /**
         * Starts at 0; the timer writes the seconds left and -1 when it ends or is cancelled after
         * a failure.
         */
        public ObservableInt cgetObservable = new ObservableInt();
    }

}
