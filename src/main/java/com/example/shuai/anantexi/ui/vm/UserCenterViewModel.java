/*
 * Backs the user-centre screen. Its commands open the settings, profile, car, trip, wallet, reward
 * or daily-balance screen in a container activity, and its fields show the user's name and car
 * number. The name is read at construction from user info JSON saved under USER_INFO. The car
 * number arrives later, when requestCar is called with the hosting activity. The view model also
 * finishes its screen whenever an EXIT message is sent on the default Messenger.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.bean.MyCarsBean;
import com.example.shuai.anantexi.entity.bean.UserInfoBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.fragment.BalanceDailyFragment;
import com.example.shuai.anantexi.ui.fragment.EditorUserInfoFragment;
import com.example.shuai.anantexi.ui.fragment.MyCarFragment;
import com.example.shuai.anantexi.ui.fragment.MyTripFragment;
import com.example.shuai.anantexi.ui.fragment.MyWalletFragment;
import com.example.shuai.anantexi.ui.fragment.RewardFragment;
import com.example.shuai.anantexi.ui.fragment.SettingFragment;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;
import com.google.gson.Gson;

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

public class UserCenterViewModel extends BaseViewModel {
    /**
     * Stays empty until requestCar returns a non-empty list, and keeps its last value if a later
     * list is empty.
     */
    public ObservableField<String> carNum = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>("");

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand settingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SettingFragment.class.getCanonicalName());
        }
    });

    public BindingCommand editorUserInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(EditorUserInfoFragment.class.getCanonicalName());
        }
    });

    public BindingCommand myCarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(MyCarFragment.class.getCanonicalName());
        }
    });

    public BindingCommand tripCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(MyTripFragment.class.getCanonicalName());
        }
    });

    public BindingCommand walletCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(MyWalletFragment.class.getCanonicalName());
        }
    });

    public BindingCommand rewardCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(RewardFragment.class.getCanonicalName());
        }
    });

    public BindingCommand driverBalanceDailys = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(BalanceDailyFragment.class.getCanonicalName());
        }
    });

    public UserCenterViewModel(@NonNull Application application) {
        super(application);
        //订阅退出
        Messenger.getDefault().register(this, "EXIT", new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
        // USER_INFO holds the user info as JSON; Gson maps it to UserInfoData, and only the driver
        // name is kept.
        UserInfoBean.UserInfoData userInfoData = new Gson().fromJson(SPUtils.getInstance().getString("USER_INFO"), UserInfoBean.UserInfoData.class);
        userName.set(userInfoData.getDriverName());
    }

    /**
     * Fetches the user's cars with the saved TOKEN, tied to activity's lifecycle, with a loading
     * dialog shown for the duration. Only the first car's number is shown; a null or empty list
     * leaves carNum unchanged. A non-200 status or a transport error shows a toast instead.
     */
    public void requestCar(final Activity activity){
        RetrofitClient.getInstance().create(ApiService.class)
                .myCars(SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                //请求开始显示progressDialog
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<MyCarsBean>() {
                    @Override
                    public void accept(MyCarsBean entity) throws Exception {
                        dismissDialog();
                        if (entity.getStatus() == 200) {
                            if(entity.getData()!=null&&entity.getData().size()>0)
                            {
                                carNum.set(entity.getData().get(0).getCarNum());
                            }
                        } else {
                            ToastUtils.showShort(entity.getMessage());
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
