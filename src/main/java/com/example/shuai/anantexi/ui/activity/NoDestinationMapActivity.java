/*
 * Shows a live map for an order that has no set destination while AMap track reporting runs.
 * initParam reads the order from the intent. initData keeps the screen awake, reads the saved
 * track id and starts the track service, and the track listener starts point gathering once the
 * service reports an accepted status. A runnable that posts itself again re-queries the last 12
 * hours of track every 10 seconds while the screen is in the foreground and redraws it. The view
 * model's route result is drawn as a separate line. Sliding the control ends the trip, and
 * onDestroy stops tracking and releases the wake lock.
 */
package com.example.shuai.anantexi.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.databinding.Observable;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;
import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.base.Constants;
import com.example.shuai.anantexi.databinding.ActivityNoDestinationBinding;
import com.example.shuai.anantexi.entity.bean.ReciveOrderBean;
import com.example.shuai.anantexi.entity.bean.TrSearchBean;
import com.example.shuai.anantexi.log.manager.LogManager;
import com.example.shuai.anantexi.ui.utils.SimpleOnTrackLifecycleListener;
import com.example.shuai.anantexi.ui.utils.SimpleOnTrackListener;
import com.example.shuai.anantexi.ui.view.SlideRightViewDragHelper;
import com.example.shuai.anantexi.ui.vm.NoDestinationViewModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The type parameters bind this screen to the no-destination layout binding and its view model;
 * initContentView and initVariableId at the end supply the matching layout and binding variable
 * id.
 */
public class NoDestinationMapActivity extends BaseActivity<ActivityNoDestinationBinding, NoDestinationViewModel> {
    /**
     * Serves both as the repost period of mRunnable and as the minimum gap between two query
     * rounds, in milliseconds (10,000).
     */
    private static final long INTERVAL_TIME = 10 * 1000;//遍历时间
    private static final String CHANNEL_ID_SERVICE_RUNNING = "CHANNEL_ID_SERVICE_RUNNING";
    private static final String TAG = "NoDestinationMapActivity";
    private MapView mMapView;
    private ReciveOrderBean reciveOrderBean;
    MyLocationStyle myLocationStyle;
    /**
     * Holds the polylines drawn from the last track query; clearTracksOnMap removes each one and
     * empties the list before every new query.
     */
    private List<Polyline> polylines = new LinkedList<>();
    /**
     * The single route line built from the view model's result; drawLine removes it before adding
     * its replacement.
     */
    private Polyline routeLine;
    /**
     * The order origin, parsed in initParam and used for the start marker and the first camera
     * position.
     */
    private double startLatitude, startLongitude;
    private PowerManager.WakeLock mWakeLock;
    /**
     * Set true in onResume and false in onStop and onDestroy; mRunnable only queries the track
     * while it is true.
     */
    private boolean isRunningForeground = true;
    private AMapTrackClient aMapTrackClient;//高德定位
    /**
     * Parsed from the saved "trid_str" preference in initData; a value of 0 means there is no
     * usable id, and the screen closes.
     */
    private long trackId;
    /**
     * Time of the last query round. It starts at construction, so the first posted run, 10 s
     * later, already passes the gap check.
     */
    private long sendTime = System.currentTimeMillis();
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler();
    /**
     * Replaced by each queried track's point list, so after a response with several tracks it
     * holds the last track's points.
     */
    private List<Point> points = new ArrayList<>();

    /**
     * Only page 1 of up to 500 points is requested, because pageIndex is not changed anywhere in
     * this class.
     */
    private int pageSize = 500;
    private int pageIndex = 1;
    /**
     * Runs on the main thread every INTERVAL_TIME once onCreate posts it, and stops only when
     * onDestroy removes it.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // A run that comes sooner than the interval does nothing but repost. For example, with
            // sendTime at 0, a run at 10,000 ms does the work and a run at 4,000 ms is skipped.
            if ((System.currentTimeMillis() - sendTime) >= INTERVAL_TIME) {
                if (isRunningForeground) {
                    search();

                }

                // The view model's jiuPian call runs even while the screen is in the background,
                // as long as the view model reports the network as available.
                if (viewModel.isNetworkEnable) {
                    viewModel.jiuPian();
                }
                sendTime = System.currentTimeMillis();
                LogManager.getManager(getApplicationContext()).log(TAG, "进程运行中，未冷冻--------------网络是否可用：" + viewModel.isNetworkEnable, Log.DEBUG);
            }

            // Reposts unconditionally, so the loop keeps going until onDestroy removes the
            // callback.
            mHandler.postDelayed(this, INTERVAL_TIME);
        }
    };


    /**
     * Lifecycle callbacks for the track service. The same listener is passed to startTrack,
     * startGather and stopTrack.
     */
    private OnTrackLifecycleListener onTrackListener = new SimpleOnTrackLifecycleListener() {

        @Override
        public void onBindServiceCallback(int status, String msg) {
            LogManager.getManager(getApplicationContext()).log(TAG, "onBindServiceCallback, status: " + status + ", msg: " + msg, Log.DEBUG);
        }

        @Override
        public void onStartTrackCallback(int status, String msg) {
            LogManager.getManager(getApplicationContext()).log(TAG, "error onStartTrackCallback, status: " + status + ", msg: " + msg, Log.DEBUG);
            // Only these statuses lead on to gathering, and setTrackId is called before
            // startGather so that gathering uses the saved track id. Any other status shows the
            // message and closes the screen.
            if (status == 2005 || status == 2006
                    || status == 2007) {
                // 启动成功或者已经启动可以设置采集周期
                aMapTrackClient.setTrackId(trackId);
                aMapTrackClient.startGather(onTrackListener);
            } else {
                // 启动失败
                ToastUtils.showLong(msg + "(" + status + ")");
                finish();
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            LogManager.getManager(getApplicationContext()).log(TAG, "error onStopTrackCallback, status: " + status + ", msg: " + msg, Log.DEBUG);
            // Status 2014 is silent, and any other result only shows a toast. stopTrack is called
            // only from onDestroy, so the screen is already closing.
            if (status == 2014) {
                // 停止成功
            } else {
                ToastUtils.showLong(msg + "(" + status + ")");
            }
        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
            LogManager.getManager(getApplicationContext()).log(TAG, "error onStartGatherCallback, status: " + status + ", msg: " + msg, Log.DEBUG);
            // Statuses 2009 and 2010 are accepted with no action; any other gather status shows a
            // toast and closes the screen.
            if (status == 2010 || status == 2009) {
            } else {
                ToastUtils.showShort("error onStartGatherCallback, status: " + status + ", msg: " + msg);
                finish();
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {
            LogManager.getManager(getApplicationContext()).log(TAG, "error onStopGatherCallback, status: " + status + ", msg: " + msg, Log.DEBUG);
            if (status == 2013) {
                ToastUtils.showShort("定位采集停止成功");
            } else {
                ToastUtils.showShort("error onStopGatherCallback, status: " + status + ", msg: " + msg);
            }
        }
    };
    /**
     * Receives the results of the track query sent by search().
     */
    private SimpleOnTrackListener simpleOnTrackListener = new SimpleOnTrackListener() {

        @Override
        public void onQueryTrackCallback(QueryTrackResponse queryTrackResponse) {
            super.onQueryTrackCallback(queryTrackResponse);
            // Failures and empty results are only logged, which leaves the map with no drawn track
            // because search() already cleared it.
            if (queryTrackResponse.isSuccess()) {
                List<Track> tracks = queryTrackResponse.getTracks();
                if (tracks != null && !tracks.isEmpty()) {

                    // Each returned track becomes its own polyline, and tracks with null or empty
                    // point lists are skipped.
                    for (Track track : tracks) {
                        points = track.getPoints();



                        if (points != null && points.size() > 0) {
                            drawTrackOnMap(points);
                        }
                    }
                } else {
                    LogManager.getManager(getApplicationContext()).log(TAG, "未获取到轨迹", Log.DEBUG);
                }
            } else {
                LogManager.getManager(getApplicationContext()).log(TAG, "查询历史轨迹失败，" + queryTrackResponse.getErrorMsg(), Log.DEBUG);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs its own onCreate with the saved state before getMap is used; its
        // onResume, onPause, onSaveInstanceState and onDestroy calls are forwarded further down.
        mMapView = binding.mapView;
        mMapView.onCreate(savedInstanceState);
        LogManager.getManager(getApplicationContext()).registerActivity(this);

        // Expects initParam to have filled startLatitude and startLongitude already; while they
        // are still 0, the marker would sit at 0,0.
        LatLng startToLatLng = new LatLng(startLatitude, startLongitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(startToLatLng);
        markerOptions.draggable(false);//设置Marker不可拖动
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_start_point)));
        markerOptions.setFlat(true);//设置marker平贴地图效果
        mMapView.getMap().addMarker(markerOptions);
        // Zoom level 16 is set before initLocationStyle centres the camera on the origin.
        mMapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(16));
        initLocationStyle();

        //开启查询定位位置 10秒
        mHandler.postDelayed(mRunnable, INTERVAL_TIME);

    }

    //去掉定位时小蓝点
    private void initLocationStyle() {
        // The location dot is drawn with the car icon and refreshed every 2000 ms. The zero-alpha
        // stroke and fill colours hide the accuracy circle around it.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.mipmap.ic_car)));
        myLocationStyle.myLocationType(2);
        myLocationStyle.interval(2000);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        mMapView.getMap().setMyLocationStyle(myLocationStyle);
        mMapView.getMap().setMyLocationEnabled(true);
        mMapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(startLatitude, startLongitude)));
    }

    /**
     * 根据请求返回的json数据画线
     *
     * @param trSearchResultBean
     */
    private void drawLine(TrSearchBean trSearchResultBean) {
        // A null result, or one with no data, leaves the current route line on the map unchanged.
        if (trSearchResultBean == null || trSearchResultBean.getData() == null) {
            return;
        }
        List<LatLng> latLngs = new ArrayList<LatLng>();
        List<TrSearchBean.DataBean.TracksBean> tracks = trSearchResultBean.getData().getTracks();
        for (int i = 0; i < tracks.size(); i++) {
            List<TrSearchBean.DataBean.TracksBean.PointsBean> points = tracks.get(i).getPoints();
            for (int j = 0; j < points.size(); j++) {
                // Each location string is read as "lng,lat". For "116.40,39.90", index 1 gives
                // latitude 39.90 and index 0 gives longitude 116.40. A point that is null or fails
                // to split or parse is skipped by the catch, and the rest are still drawn.
                String location = points.get(j).getLocation();
                try {
                    String locationLl[] = location.split(",");
                    latLngs.add(new LatLng(Double.valueOf(locationLl[1]), Double.valueOf(locationLl[0])));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This line is not added to polylines, so clearTracksOnMap never removes it; the next
        // route result replaces it.
        PolylineOptions polylineOption = new PolylineOptions().addAll(latLngs);
        // The route line is 20 wide and opaque near-black.
        polylineOption = polylineOption.width(20f).color(Color.argb(255, 1, 1, 1));
        // Removing the previous line first keeps at most one route line on the map.
        if (routeLine != null) routeLine.remove();
        routeLine = mMapView.getMap().addPolyline(polylineOption);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The order arrives as the serializable "item" extra. A missing extra, or origin values
        // that are not numbers, make this method throw.
        reciveOrderBean = (ReciveOrderBean) getIntent()
                .getSerializableExtra("item");
        startLatitude = Double.parseDouble(reciveOrderBean.getData().getOriginLat());
        startLongitude = Double.parseDouble(reciveOrderBean.getData().getOriginLng());
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void initData() {
        super.initData();
        // The screen stays on, and a full wake lock is held with no timeout for the whole trip;
        // onDestroy releases it if it is still held.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        if (null != pm) {
            mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock");
            mWakeLock.acquire();
        }
        viewModel.init(this, reciveOrderBean.getData().getOrderNo(),reciveOrderBean.getData().getUid());
        // Releasing the slide control asks the view model to end the trip for this order number.
        // The control is reset when the view model's isSuccess changes.
        binding.swipeRight.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
            @Override
            public void onReleased() {
                viewModel.endTrip(NoDestinationMapActivity.this, reciveOrderBean.getData().getOrderNo() + "");
                binding.swipeRight.computeScroll();
            }
        });

        aMapTrackClient = new AMapTrackClient(getApplicationContext());
        aMapTrackClient.setInterval(3, 10);//设置采集和上报周期
        aMapTrackClient.setLocationMode(1);
        if (null == reciveOrderBean) {
            reciveOrderBean = (ReciveOrderBean) getIntent().getSerializableExtra("item");
        }
        // onDestroy overwrites "trid_str" with a non-numeric marker, so unless a new id is saved
        // before this screen opens again, the parse fails, the toast shows and the screen closes.
        // trackId then keeps its default of 0, so the check below runs as well.
        try {
            trackId = Long.valueOf(SPUtils.getInstance().getString("trid_str"));
        } catch (Exception e) {
            LogManager.getManager(getApplicationContext()).log(TAG, "轨迹id转换异常" + e.getMessage(), Log.DEBUG);
            ToastUtils.showShort("轨迹id异常");
            finish();
        }

        // Only a non-zero id starts reporting; for example, a saved "0" parses fine but still
        // closes the screen.
        if (0 != trackId) {
            startTrack();
        } else {
            //如果轨迹id为0请退出页面后重进
            LogManager.getManager(getApplicationContext()).log(TAG, "轨迹id为0，请退出重进", Log.DEBUG);
            ToastUtils.showShort("轨迹id为0");
            finish();
        }

    }

    /**
     * 开启轨迹上报服务
     */
    private void startTrack() {
        // The logged line lets a session be matched to its order number and to the service,
        // terminal and track ids.
        String op = "开启轨迹上报服务（无目的地）---" + " 订单号：" + reciveOrderBean.getData().getOrderNo() + " sid-tid-trid:" + Constants.SERVICE_ID + "-" + Constants.tid + "-" + trackId;
        LogManager.getManager(getApplicationContext()).log(TAG, op, Log.DEBUG);
        TrackParam trackParam = new TrackParam(Constants.SERVICE_ID, Constants.tid);
        // A notification is supplied only on Android O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            trackParam.setNotification(createNotification());
        }
        // The result arrives in onTrackListener.onStartTrackCallback, which then starts gathering.
        aMapTrackClient.startTrack(trackParam, onTrackListener);
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private Notification createNotification() {
        Notification.Builder builder;
        // Notification channels exist only from Android O, and creating a channel again with the
        // same id is accepted, so repeated starts do not fail here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID_SERVICE_RUNNING,
                    "app service", NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID_SERVICE_RUNNING);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        // Tapping the notification brings this activity back. CLEAR_TOP together with SINGLE_TOP
        // reuses an instance already on top of the task instead of stacking a new one.
        Intent nfIntent = new Intent(this, NoDestinationMapActivity.class);
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, 0))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("众力出行运行中")
                .setContentText("众力出行运行中");
        return builder.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Writes a non-numeric marker so that a later open cannot reuse this trip's track id.
        SPUtils.getInstance().put("trid_str","NoNavigation_onDestroy_be_null");
        LogManager.getManager(getApplicationContext()).log(TAG, "---页面销毁 onDestroy", Log.DEBUG);
        // Removing mRunnable ends the 10-second query loop.
        mHandler.removeCallbacks(mRunnable);
        if (null != mWakeLock && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (null != aMapTrackClient) {
            // The stop result arrives in onStopTrackCallback.
            aMapTrackClient.stopTrack(new TrackParam(Constants.SERVICE_ID, Constants.tid), onTrackListener);
        }
        mMapView.onDestroy();
        isRunningForeground = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogManager.getManager(getApplicationContext()).log(TAG, "--- onStop", Log.DEBUG);
        // Marks the screen as hidden, so mRunnable skips track queries until onResume sets the
        // flag back.
        isRunningForeground = false;
    }


    @Override
    protected void onStart() {
        super.onStart();
        LogManager.getManager(getApplicationContext()).log(TAG, "--- onStart", Log.DEBUG);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogManager.getManager(getApplicationContext()).log(TAG, "--- onRestart", Log.DEBUG);
    }


    @Override
    protected void onResume() {
        super.onResume();
        LogManager.getManager(getApplicationContext()).log(TAG, "--- onResume", Log.DEBUG);
        mMapView.onResume();
        isRunningForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogManager.getManager(getApplicationContext()).log(TAG, "--- onPause", Log.DEBUG);

        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // If the view model's isSuccess is null at this point, neither callback is registered,
        // including the route line observer below.
        if (null == viewModel.isSuccess) {
            return;
        }

        viewModel.isSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {
                    // Snaps the slide control back after an end-trip attempt; any exception thrown
                    // by the view is ignored.
                    binding.swipeRight.resetView();
                } catch (Exception e) {

                }
            }
        });

        // Each new route result from the view model replaces the drawn route line.
        viewModel.trResult.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                drawLine(viewModel.trResult.get());
            }
        });
    }

    /**
     * 查询轨迹
     */
    private void search() {
        // Old track lines are removed before the query is sent, so the map shows no track until
        // the callback draws the new one.
        clearTracksOnMap();
        // The window covers the last 12 hours: 1000 × 60 × 60 × 12 = 43,200,000 ms before endTime,
        // which still fits in an int before it is widened to long.
        long endTime = System.currentTimeMillis();
        //12小时
        long startTime = endTime - 1000 * 60 * 60 * 12;


        QueryTrackRequest queryTrackRequest = new QueryTrackRequest(
                Constants.SERVICE_ID,
                Constants.tid,
                trackId,
                startTime,
                endTime,
                0,//不进行纠偏，0为不进行纠偏，1为进行纠偏
                0,// 不进行精度过滤
                0,
                0,
                1, // 距离补偿策略
                100,//距离补偿最大距离是100米
                1, // 只开启去噪
                pageIndex, pageSize);


        // The call is asynchronous; the response is handled in
        // simpleOnTrackListener.onQueryTrackCallback.
        aMapTrackClient.queryTerminalTrack(queryTrackRequest, simpleOnTrackListener);
    }

    private void clearTracksOnMap() {
        for (Polyline polyline : polylines) {
            polyline.remove();//去掉上一次轨迹
        }
        polylines.clear();
    }

    /**
     * Draws the points in order as one polyline with the default style, and records it so that the
     * next search() can remove it.
     */
    private void drawTrackOnMap(List<Point> points) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        PolylineOptions polylineOptions = new PolylineOptions();
        for (Point point : points) {
            LatLng latLng = new LatLng(point.getLat(), point.getLng());
            polylineOptions.add(latLng);
            builder.include(latLng);
        }

        Polyline polyline = mMapView.getMap().addPolyline(polylineOptions);
        polylines.add(polyline);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on press with a warning toast, so it cannot close this screen;
        // other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                ToastUtils.showShort("计费中，请勿退出");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_no_destination;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
