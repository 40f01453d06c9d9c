/*
 * Keeps the driver connected and reporting position. On creation it opens the shared WebSocket on
 * a background thread, starts location updates every 30 seconds and registers a screen-state
 * logger. Each accepted fix is stored in latLonPoint, posted on RxBus and saved to preferences;
 * while the socket is connected it is also sent as a REPORT_LOCATION command built by getCmd.
 * Incoming socket text is routed to RxBus by type, and every successful connection asks the server
 * over HTTP to resume order listening. Bound clients reach the service through WSBinder to call
 * sendText.
 */
package com.example.shuai.anantexi.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.example.shuai.anantexi.base.Constants;
import com.example.shuai.anantexi.entity.LocationEntity;
import com.example.shuai.anantexi.entity.OrderFeePushEntity;
import com.example.shuai.anantexi.entity.PassengersLocationEntity;
import com.example.shuai.anantexi.entity.bean.ListenerOrderStartBean;
import com.example.shuai.anantexi.log.manager.LogManager;
import com.example.shuai.anantexi.ui.utils.NVWebSocketClient;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;
import com.google.gson.Gson;
import com.neovisionaries.ws.client.WebSocket;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WSService extends Service {

    private static final String TAG = "WSService";
    /**
     * Returned from onBind so that bound components can call getService and use this instance's
     * public methods directly, within the same process.
     */
    private final IBinder binder = new WSBinder();

    // 声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    // 声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Last accepted fix, written by the location callback and read by getCmd; it stays null until
     * the first fix with a non-zero latitude, and no location command is built before then.
     */
    public LatLonPoint latLonPoint = null;

    //每5秒一次心跳
    private static final long HEART_BEAT_RATE = 5 * 1000;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class WSBinder extends Binder {
        public WSService getService() {
            return WSService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        LogManager.getManager(getApplicationContext()).log(TAG,"onCreate",Log.DEBUG);
        // The connect call runs on its own thread rather than on the thread executing onCreate.
        new InitSocketThread().start();

        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔，30秒
        mLocationOption.setInterval(30*1000);
        mLocationOption.setLocationCacheEnable(false);
        // mLocationOption has to be fully configured before this call, because initLocationClient
        // applies it to the new client.
        initLocationClient();


        // Screen on, screen off and unlock events are only logged; nothing else in this service
        // reacts to them.
        screenListener = new ScreenListener(this);
        screenListener.begin(new ScreenListener.ScreenStateListener() {
            @Override
            public void onScreenOn() {
                LogManager.getManager(getApplicationContext()).log(TAG,"屏幕打开了",Log.DEBUG);

            }

            @Override
            public void onScreenOff() {
                LogManager.getManager(getApplicationContext()).log(TAG,"屏幕关闭了",Log.DEBUG);
            }

            @Override
            public void onUserPresent() {
                LogManager.getManager(getApplicationContext()).log(TAG,"解锁了",Log.DEBUG);
            }
        });
    }
    private ScreenListener screenListener;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogManager.getManager(getApplicationContext()).log(TAG,"onStartCommand：",Log.DEBUG);



        return START_STICKY;//如果服务被杀死，系统会尝试重建
    }

    @Override
    public void onDestroy() {
        LogManager.getManager(getApplicationContext()).log(TAG,"onDestroy",Log.DEBUG);

        // Clearing the field makes a repeated onDestroy skip this block.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }

    }
    class InitSocketThread extends Thread {
        @Override
        public void run() {
            super.run();

            startSocket();
        }
    }

    /**
     * Acts only when the shared client is not connected: it starts a connection and installs one
     * listener for both the connect event and incoming text. A call made while connected does
     * nothing and keeps the existing listener.
     */
    public void startSocket(){
        if (NVWebSocketClient.getInstance().getConnectStatus() != NVWebSocketClient.ConnectStatus.CONNECT_SUCCESS) {
            NVWebSocketClient.getInstance().connect();
            NVWebSocketClient.getInstance().setWebSocketListener(new NVWebSocketClient.WebSocketListener() {
                @Override
                public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
                    // The shared flag is set before the HTTP call. A response status of 200 posts
                    // the string "断开重新上线" on RxBus; any other status or a network error shows a
                    // toast asking the driver to go online again.
                    Constants.CANSTARTLISTENER = true;


                    //连接成功后重新开始监听订单
                    RetrofitClient.getInstance().create(ApiService.class)
                            .listenerOrderStart(SPUtils.getInstance().getString("TOKEN"))
                            .compose(RxUtils.schedulersTransformer())            //线程调度
                            .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换
                            .subscribe(new Consumer<ListenerOrderStartBean>() {
                                @Override
                                public void accept(ListenerOrderStartBean bean) throws Exception {

                                    if (bean.getStatus() == 200) {

                                        Log.d("WSService", "重新上线成功");
                                        RxBus.getDefault().post("断开重新上线");
                                    } else {
                                        Log.d("WSService", "重新上线失败 " + bean.getStatus());
                                        ToastUtils.showShort("您已掉线，请重新点击出车");
                                    }

                                }
                            }, (Consumer) new Consumer<ResponseThrowable>() {
                                @Override
                                public void accept(ResponseThrowable throwable) throws Exception {
                                    Log.e("WSService", "重新上线失败" + throwable.message);
                                    ToastUtils.showShort("您已掉线，请重新点击出车");
                                }
                            });


                }

                @Override
                public void onTextMessage(WebSocket websocket, String message) throws Exception {

                    LogManager.getManager(getApplicationContext()).log(TAG,"onTextMessage: " + message,Log.DEBUG);

                    // Branches are checked by substring in this order and only the first match
                    // runs, so a text containing both PUSH_ORDER and SYS_MSG is posted once, as an
                    // order. Two types are parsed with Gson into entities; the rest are posted as
                    // raw text, and text that matches none of them is only logged.
                    if (message.contains("PUSH_ORDER")) {            //有新的订单
                        RxBus.getDefault().post(message);
                    } else if (message.contains("ORDER_SEND_NOTIFY")) {
                        RxBus.getDefault().post(message);
                    } else if (message.contains("DRIVING_ROUTE_REPORT")) {        //乘客的轨迹回报
                        PassengersLocationEntity passengersLocationEntity = new Gson().fromJson(message, PassengersLocationEntity.class);
                        RxBus.getDefault().post(passengersLocationEntity);
                    } else if (message.contains("ORDER_STATUS_CHANGE")) {        //订单状态改变
                        RxBus.getDefault().post(message);
                    } else if (message.contains("ORDER_FEE_PUSH")) {        //费用相关信息推送
                        OrderFeePushEntity orderFeePushEntity = new Gson().fromJson(message, OrderFeePushEntity.class);
                        RxBus.getDefault().post(orderFeePushEntity);
                    } else if (message.contains("SYS_MSG")) {        //系统消息
                        RxBus.getDefault().post(message);
                    }

                }
            });
        }
    }



    /**
     * 初始化高德地图
     */
    public void initLocationClient() {
        mLocationClient = new AMapLocationClient(getApplication());
        // 设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            // 设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
        }
        // Fixes then arrive in mAMapLocationListener at the interval set in mLocationOption until
        // onDestroy stops the client.
        mLocationClient.startLocation();
    }

    // 声明定位回调监听器
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            try {
                // A fix with latitude exactly 0 is dropped before anything is stored, posted or
                // sent.
                if (aMapLocation.getLatitude() == 0){
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            double la = aMapLocation.getLatitude();
            double lon = aMapLocation.getLongitude();

            // latLonPoint is replaced before the send check, so getCmd below formats this same
            // fix.
            latLonPoint = new LatLonPoint(la,lon);

            // The LocationEntity constructor takes longitude first, then latitude.
            LocationEntity locationEntity = new LocationEntity(aMapLocation.getLongitude(),aMapLocation.getLatitude());
            RxBus.getDefault().post(locationEntity);


            // Each new fix overwrites the stored "last_location" JSON, so only the latest position
            // is kept.
            SPUtils.getInstance().put("last_location",new Gson().toJson(locationEntity));
            Log.d("TAH", "La" + aMapLocation.getLatitude() + "--Lon:" + aMapLocation.getLongitude());

            // A fix is sent only while the socket reports CONNECT_SUCCESS; fixes that arrive while
            // it is disconnected are not queued.
            if (NVWebSocketClient.getInstance() != null && NVWebSocketClient.getInstance().getConnectStatus() == NVWebSocketClient.ConnectStatus.CONNECT_SUCCESS) {

                String cmd = getCmd(0);
                if (!"".equals(cmd)) {
                    //发送前确认经纬度是否在正常范围里
                    if (la > -85.05112878 && la < 85.05112878 && lon > -180 && lon < 180){
                        NVWebSocketClient.getInstance().sendText(cmd);
                        Log.e("ws","成功cmd: " + cmd);
                    }else {
                        Log.e("ws","不符合条件，不上传" + la + "," + lon);
                    }

                }

            }

        }
    };

    /**
     * 生成上报命令，0 为上报当前位置；没有位置时返回空字符串
     *
     * @param isTask
     * @return
     */
    @SuppressLint("DefaultLocale")
    private String getCmd(int isTask) {
        // Any isTask other than 0 also leaves cmd empty. For latitude 31.2304 and longitude
        // 121.4737, the data map holds "31.230400" and "121.473700", and the result is a JSON
        // object with cmd REPORT_LOCATION and that map under data.
        String cmd = "";
        if (isTask == 0) {
            if (latLonPoint != null) {
                Map<String, String> param = new HashMap<>();

                param.put("lat", String.format("%.6f", latLonPoint.getLatitude()));
                param.put("lng", String.format("%.6f", latLonPoint.getLongitude()));

                Map<String, Object> cmdParam = new HashMap<>();
                cmdParam.put("cmd", "REPORT_LOCATION");
                cmdParam.put("data", param);
                cmd = new Gson().toJson(cmdParam);
            }

        }
        return cmd;
    }

    /**
     * 发送消息
     * 发送前判断连接是否成功，未连接成功时不发送
     *
     * @param cmd
     */
    public synchronized void sendText(String cmd) {


        // Because the method is synchronized, concurrent callers send one at a time. A command is
        // sent only on CONNECT_SUCCESS and logged only on CONNECT_FAIL; under any other status it
        // is dropped without a log entry.
        if (NVWebSocketClient.getInstance().getConnectStatus() == NVWebSocketClient.ConnectStatus.CONNECT_SUCCESS) {
            NVWebSocketClient.getInstance().sendText(cmd);
        } else if (NVWebSocketClient.getInstance().getConnectStatus() == NVWebSocketClient.ConnectStatus.CONNECT_FAIL) {
            LogManager.getManager(getApplicationContext()).log(TAG,"ws sendText 未发送，ws还没链接成功" + NVWebSocketClient.getInstance().getConnectStatus(),Log.DEBUG);
        }


    }
}
