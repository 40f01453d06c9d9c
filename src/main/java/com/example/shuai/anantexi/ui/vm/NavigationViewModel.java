/*
 * Drives the in-trip navigation screen. It sets up a speech synthesizer, turns location fixes into
 * an accumulated driving distance, and pushes that distance as a DRIVING_ROUTE_REPORT message over
 * a bound WSService. Fixes go through lineDistance, which requests a route distance from
 * DistanceSearch once the car is more than 100 m from the last anchor; the asynchronous result
 * lands in distanceSearchListener. Fee pushes from RxBus are posted to handler, which copies them
 * into the bound fields, and a reconnection string triggers jiuPian. init must run before location
 * updates and before onDestroy; endTrip closes the order and opens TripDoneFragment.
 */
package com.example.shuai.anantexi.ui.vm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.example.shuai.anantexi.entity.OrderFeePushEntity;
import com.example.shuai.anantexi.entity.bean.ObjectDataBean;
import com.example.shuai.anantexi.entity.bean.PushOrderData;
import com.example.shuai.anantexi.entity.bean.PustOrder;
import com.example.shuai.anantexi.entity.bean.StringDataBean;
import com.example.shuai.anantexi.log.manager.LogManager;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.service.WSService;
import com.example.shuai.anantexi.ui.fragment.TripDoneFragment;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NavigationViewModel extends BaseViewModel {

    private static final String TAG = "NavigationViewModel";
    /**
     * Anchor of the last route query. It is null until the first fix, and that first fix only sets
     * it.
     */
    public LatLng latLng_s;
    private long orderNo;
    private int uid;

    /**
     * Accumulated route distance. Each successful DistanceSearch result adds to it, and nothing in
     * this class resets it.
     */
    public float distance = 0;

    // 语音合成客户端
    SpeechSynthesizer mSpeechSynthesizer;

    /**
     * Changed only by handler messages whose what is 1000.
     */
    public boolean isNetworkEnable = true;

    public ObservableField<String> mail = new ObservableField<>("0.0");
    public ObservableField<String> time = new ObservableField<>("0");
    public ObservableField<String> amount = new ObservableField<>("0.00");
    /**
     * Flipped after each endTrip outcome, so the view gets a change notification whatever the
     * previous value was.
     */
    public ObservableBoolean isSuccess = new ObservableBoolean(true);

    private WSService wsService;
    private Activity activity;

    /**
     * wsService is only set once the bind completes, and is cleared on disconnect. It can be
     * null at any moment.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            wsService = ((WSService.WSBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            wsService = null;
        }
    };

    private Disposable mSubscription;
    private Disposable mSubscription2;
    public ObservableField<String> destInfo = new ObservableField<>("到达目的地");
    public ObservableDouble lng = new ObservableDouble();
    public ObservableDouble lat = new ObservableDouble();
    public ObservableBoolean start = new ObservableBoolean(false);
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    DistanceSearch distanceSearch;

    public NavigationViewModel(@NonNull Application application) {
        super(application);
        // 获取SpeechSynthesizer实例
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        // 设置全局的appId、appKey、secretKey
        mSpeechSynthesizer.setContext(getApplication());
        // The synthesizer is a shared instance. auth and initTts both use TtsMode.MIX, and the
        // parameters set afterwards apply to every later speak call, including those from endTrip
        // and speek.
        mSpeechSynthesizer.setAppId("YOUR_APP_ID");
        mSpeechSynthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        mSpeechSynthesizer.auth(TtsMode.MIX);
        mSpeechSynthesizer.initTts(TtsMode.MIX); // 初始化
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0"); // 设置发声的人声音
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "6"); // 设置合成的语速
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_NETWORK); // 设置合成的模式
        mSpeechSynthesizer.setStereoVolume(1f, 1f);
    }

    /**
     * Must be called before any location reaches lineDistance, because distanceSearch is created
     * here. It also binds WSService, which is used to send distance reports, until the screen goes.
     */
    public void init(Activity activity, long orderNo, int uid){
        this.activity = activity;
        distanceSearch = new DistanceSearch(activity);
        distanceSearch.setDistanceSearchListener(distanceSearchListener);

        this.orderNo = orderNo;
        this.uid = uid;
        Intent intent = new Intent(activity, WSService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. wsService stays null until
        // onServiceConnected, so any distance report that arrives earlier is skipped.
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }


    /**
     * Ends the order on the server. On status 200 it announces the end of the trip, passes the
     * whole response as JSON under the key "amount", together with the order number, to
     * TripDoneFragment, and finishes this screen.
     */
    public void endTrip(Activity context, String orderNumber){
        RetrofitClient.getInstance().create(ApiService.class).
                endTrip(orderNumber, SPUtils.getInstance().getString("TOKEN")).
                compose(RxUtils.bindToLifecycle(context)).
                compose(RxUtils.schedulersTransformer()).
                compose(RxUtils.exceptionTransformer()).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).
                subscribe(new Consumer<ObjectDataBean>() {
                            @Override
                            public void accept(ObjectDataBean bean) throws Exception {
                                dismissDialog();
                                if(bean.getStatus() == 200){
                                    mSpeechSynthesizer.speak("行程结束。请带好随身物品，开门小心后方来车，如不满意请拨打投诉电话。");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("amount", new Gson().toJson(bean));
                                    bundle.putString("orderNo", orderNumber);
                                    startContainerActivity(TripDoneFragment.class.getCanonicalName(), bundle);
                                    finish();
                                }else {
                                    // A rejected end keeps the screen open. The flip notifies the
                                    // view even if the flag already held that value.
                                    isSuccess.set(!isSuccess.get());
                                    ToastUtils.showShort(bean.getMessage());
                                }
                            }
                        }, new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                isSuccess.set(!isSuccess.get());
                                throwable.printStackTrace();
                                dismissDialog();
                                ToastUtils.showShort(throwable.message);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // Runs after onNext once the request completes; it flips isSuccess
                                // again and closes the dialog.
                                isSuccess.set(!isSuccess.get());
                                dismissDialog();
                            }
                        });
    }

    public void speek(String msg){
        // Hands the text to the synthesizer configured in the constructor.
        mSpeechSynthesizer.speak(msg);
    }

    public void lineDistance(LatLng latlng_e){

        // Example: with anchor A, a fix 80 m from A does nothing and A stays the anchor. A later
        // fix 130 m from A queries the route from A to that fix and makes it the new anchor, so
        // small moves add up until they pass 100 m.
        if(latLng_s == null){
            latLng_s = latlng_e;
        }else {
            // Straight-line metres from the anchor. This local value is separate from the
            // accumulated distance field.
            float distance = AMapUtils.calculateLineDistance(latLng_s, latlng_e);
            if(distance > 100){
                driveDistance(latLng_s, latlng_e);
                latLng_s = latlng_e;
            }
        }
    }

    /**
     * Queries the route distance from one origin to the destination. distanceSearch exists only
     * after init, and the result comes back later through distanceSearchListener, not as a return
     * value.
     */
    public void driveDistance(LatLng latLng_s, LatLng latlon_e){
        DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
        LatLonPoint latLonPoint_s = new LatLonPoint(latLng_s.latitude, latLng_s.longitude);
        LatLonPoint latLonPoint_e = new LatLonPoint(latlon_e.latitude, latlon_e.longitude);
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        latLonPoints.add(latLonPoint_s);
        distanceQuery.setOrigins(latLonPoints);
        distanceQuery.setDestination(latLonPoint_e);
        distanceQuery.setType(1);
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);

    }

    private DistanceSearch.OnDistanceSearchListener distanceSearchListener = new DistanceSearch.OnDistanceSearchListener() {
        @Override
        public void onDistanceSearched(DistanceResult distanceResult, int i) {
            // A failed query (code other than 1000) or one with no distance adds nothing.
            if (i != 1000 || distanceResult == null || distanceResult.getDistanceResults() == null
                    || distanceResult.getDistanceResults().isEmpty()) return;
            List<DistanceItem> distanceItemList = distanceResult.getDistanceResults();
            // Only the first item is used, because each query has exactly one origin.
            distance = distance + distanceItemList.get(0).getDistance();

            // The accumulated metres are divided by 1000 and sent as text: 2500 becomes "2.5". The
            // order number and uid come from init.
            PushOrderData pushOrderData = new PushOrderData(orderNo, uid , 2, "", distance/1000 +"");
            PustOrder pustOrder = new PustOrder("DRIVING_ROUTE_REPORT", pushOrderData);

            // If the service is not bound or has disconnected, this report is dropped. The
            // distance has already been added, though, so the next report still carries the full
            // total.
            if(wsService != null){
                wsService.sendText(new Gson().toJson(pustOrder));
            }
        }
    };

    /**
     * Created with the no-argument constructor, so it delivers on the looper of the thread that
     * built the view model. RxBus fee events are routed through it before they touch the bound
     * fields.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 2 carries an OrderFeePushEntity from registerRxBus; its mile, times and order
            // amount replace the three displayed strings.
            if(msg.what == 2){
                OrderFeePushEntity orderFeePushEntity = (OrderFeePushEntity) msg.obj;
                mail .set(orderFeePushEntity.getData().getMile());
                time .set(orderFeePushEntity.getData().getTimes());
                amount.set(orderFeePushEntity .getData().getOrderAmount());
            }else if(msg.what == 1000){
                String state = (String) msg.obj;
                if(state != null ){
                    if("没有网络".equals(state)){
                        isNetworkEnable = false;
                    }else if("联网".equals(state)){
                        isNetworkEnable = true;
                    }
                }
            }

        }
    };

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Each fee push is wrapped in a Message instead of being applied in the RxBus callback, so
        // the fields change on the handler's thread.
        mSubscription = RxBus.getDefault().toObservable(OrderFeePushEntity.class)
                .subscribe(new Consumer<OrderFeePushEntity>() {
                    @Override
                    public void accept(@NonNull OrderFeePushEntity orderFeePushEntity) throws Exception {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = orderFeePushEntity;
                        handler.sendMessage(message);
                    }
                });

        // Receives every String posted on the default RxBus. Only the two known texts are acted
        // on, both are logged, and a reconnection also calls jiuPian.
        mSubscription2 = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String state) throws Exception {
                        if(state != null ){
                            if("没有网络".equals(state)){
                                LogManager.getManager(getApplication()).log(TAG, "--- 断网了", Log.DEBUG);
                            }else if("联网".equals(state)){
                                LogManager.getManager(getApplication()).log(TAG, "--- 联网了", Log.DEBUG);
                                jiuPian();
                            }
                        }
                    }
                });

        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
        RxSubscriptions.add(mSubscription2);
    }

    @Override
    public void removeRxBus() {
        // Removes the same two subscriptions that registerRxBus added to RxSubscriptions, so fee
        // and network events stop reaching this view model.
        super.removeRxBus();
        //将订阅者从管理站删除
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mSubscription2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // activity is set only in init, so init must have run before the screen is destroyed, or
        // this unbind has nothing to work with.
        activity.unbindService(connection);
    }

    public void jiuPian(){
        // Sends the order number as text with the stored TOKEN. The request has no lifecycle
        // binding and shows no dialog, and both outcomes are only written to the log.
        RetrofitClient.getInstance().create(ApiService.class).
                orderMapMatch(orderNo + "", SPUtils.getInstance().getString("TOKEN")).
                compose(RxUtils.schedulersTransformer()).
                compose(RxUtils.exceptionTransformer()).
                subscribe(new Consumer<StringDataBean>() {
                            @Override
                            public void accept(StringDataBean stringDataBean) throws Exception {
                                LogManager.getManager(getApplication()).log(TAG, "--- 联网,调用纠偏成功 status:" + stringDataBean.getStatus(), Log.DEBUG);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogManager.getManager(getApplication()).log(TAG, "--- 联网,调用纠偏失败 status:" + throwable.getMessage(), Log.DEBUG);
                            }
                        });
    }
}
