/*
 * Holds the fields of the driver's profile-editing screen, filling them at construction from the
 * USER_INFO JSON cached in SPUtils. It keeps time and city in step with values sent back from
 * other screens over the Messenger bus. getImgUrl fetches an image URL from the server into
 * driverImgUrl, and chooseLicenseCommand opens ChooseLicenseActivity. The layout binds to the
 * ObservableFields, so setting any of them updates the screen.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.CityEntity;
import com.example.shuai.anantexi.entity.TimeEntity;
import com.example.shuai.anantexi.entity.bean.StringDataBean;
import com.example.shuai.anantexi.entity.bean.UserInfoBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.activity.ChooseLicenseActivity;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EditorUserInfoViewModel extends BaseViewModel {
    /**
     * These literal defaults are placeholders: the constructor overwrites time, city, userName,
     * IDCard and avatarImgUrl from the cache, so only driverImgUrl keeps its initial value until
     * getImgUrl succeeds.
     */
    public ObservableField<String> time = new ObservableField<>("2013-08-08");
    public ObservableField<String> city = new ObservableField<>("北京市");
    public ObservableField<String> userName = new ObservableField<>("示例用户");
    public ObservableField<String> IDCard = new ObservableField<>("");
    public ObservableField<String> avatarImgUrl = new ObservableField<>("");
    public ObservableField<String> driverImgUrl = new ObservableField<>("");
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //选择时间
    public BindingCommand firstTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    //选择城市
    public BindingCommand chooseCityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    //选择资格证
    public BindingCommand chooseLicenseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // ChooseLicenseActivity receives 0 under the key "type" in its extras bundle.
            bundle.putInt("type", 0);
            startActivity(ChooseLicenseActivity.class, bundle);
        }
    });

    public EditorUserInfoViewModel(@NonNull Application application) {
        super(application);
        // Listeners are registered before the cached values are read, and any later message on
        // "MESSAGE_TIME" or "message_chooseCity" replaces the value taken from the cache.
        Messenger.getDefault().register(this, "MESSAGE_TIME", TimeEntity.class, new BindingConsumer<TimeEntity>() {
            @Override
            public void call(TimeEntity timeEntity) {
                time.set(timeEntity.getTime());
            }
        });
        //选择城市回传数据
        Messenger.getDefault().register(this, "message_chooseCity", CityEntity.class, new BindingConsumer<CityEntity>() {
            @Override
            public void call(CityEntity cityEntity) {
                city.set(cityEntity.getAreaName());
            }
        });
        // Gson leaves any field missing from the cached JSON as null, and those nulls are set into
        // the bound fields as they are.
        UserInfoBean.UserInfoData userInfoData = new Gson().fromJson(SPUtils.getInstance().getString("USER_INFO"), UserInfoBean.UserInfoData.class);
        userName.set(userInfoData.getDriverName());
        IDCard.set(userInfoData.getIdcardNo());
        time.set(userInfoData.getFirstApplyDate());
        city.set(userInfoData.getAreaName());
        avatarImgUrl.set(userInfoData.getAvatarImgUrl());
    }

    //获取证票URL
    public void getImgUrl() {
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getImgUrl(1, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("请稍等...");
                    }
                })
                .subscribe(new Consumer<StringDataBean>() {
                    @Override
                    public void accept(StringDataBean stringDataBean) throws Exception {
                        // The dialog is dismissed in the reply, error and completion handlers
                        // alike, so it closes on every path that ends the request.
                        dismissDialog();
                        if (stringDataBean.getStatus() == 200) {
                            // A 200 reply with null data keeps whatever driverImgUrl held before.
                            if (stringDataBean.getData() != null) {
                                driverImgUrl.set(stringDataBean.getData());
                            }
                        } else {
                            ToastUtils.showShort(stringDataBean.getMessage());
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
