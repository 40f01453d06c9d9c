/*
 * Shows a received order's pickup and drop-off addresses and moves the driver on to the pick-up
 * screen. initData must run first: it reads the order from the bundle, fills the two bound address
 * fields and schedules, one second later, a runnable whose message makes the handler open
 * PickPassengersActivity with that same bundle. The pick-up command does the same at once and
 * closes this screen. onDestroy drops the pending runnable and releases the location client if one
 * was made.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.example.shuai.anantexi.entity.bean.ReciveOrderBean;
import com.example.shuai.anantexi.ui.activity.PickPassengersActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class NewOrderViewModel extends BaseViewModel {

    public double longitude = 116.321674;
    public double latitude = 39.895846;
    private AMapLocationClient mapLocationClient = null;
    private AMapLocationClientOption locationClientOption = null;
    public ObservableBoolean locationStatus = new ObservableBoolean(false);
    public ObservableField<String> startLocation = new ObservableField<>("");
    public ObservableField<String> endLocation = new ObservableField<>("");
    /**
     * Kept from initData so the delayed handler and the pick-up command both forward the same
     * extras.
     */
    private Bundle bundle;


    public NewOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Precondition: the bundle holds a serializable ReciveOrderBean under item with non-null data,
     * or the cast and getters throw.
     */
    public void initData(Bundle bundle) {
        this.bundle = bundle;
        ReciveOrderBean item = (ReciveOrderBean) bundle.getSerializable("item");
        startLocation.set(item.getData().getOriginAddr());
        endLocation.set(item.getData().getDestAddr());
        // 1000 ms delay; the runnable only posts message 0, so the activity start itself runs
        // inside handleMessage.
        handler.postDelayed(runnable, 1000);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });



    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Opens the pick-up screen with the stored bundle; unlike pickPassengersCommand, it
            // does not finish this screen.
            startActivity(PickPassengersActivity.class,bundle);
        }
    };

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    };

    public BindingCommand pickPassengersCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            startActivity(PickPassengersActivity.class, bundle);
            finish();
        }
    });


    /**
     * Builds a one-shot, high-accuracy AMap request that asks for the latest fix and starts it;
     * onDestroy releases the client.
     */
    public void initLocaion() {
        mapLocationClient = new AMapLocationClient(getApplication());
        locationClientOption = new AMapLocationClientOption();
        locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClientOption.setOnceLocation(true);
        locationClientOption.setOnceLocationLatest(true);
        mapLocationClient.setLocationOption(locationClientOption);
        mapLocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        if (mapLocationClient != null) mapLocationClient.onDestroy();
    }
}
