/*
 * Runs the driver home screen. It loads the account profile, picks layouts and lists from the
 * driver status, switches order listening on and off on the server, and turns pushed socket texts
 * into list updates, speech and jumps to order pages. Texts arrive through the RxBus String
 * subscription set up in registerRxBus; order-related ones are re-posted as Messages to
 * pushHandler, which parses the JSON and changes listOrder, opens the force-dispatch page or adds
 * driver messages. State shared across methods includes uc.isWork, which changeStatusCommand flips
 * before the server answers and the listen callbacks restore on failure, plus preference keys such
 * as "TOKEN", "status_driver" and "satus_login". The public activity field is used as dialog
 * context and lifecycle owner by most requests, so it needs a value before they run.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.services.core.LatLonPoint;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.base.Constants;
import com.example.shuai.anantexi.base.MyApplication;
import com.example.shuai.anantexi.entity.LocationEntity;
import com.example.shuai.anantexi.entity.MainDriverMsgEntity;
import com.example.shuai.anantexi.entity.NoticeDBModel;
import com.example.shuai.anantexi.entity.OrderStatusChangeBean;
import com.example.shuai.anantexi.entity.bean.AskBean;
import com.example.shuai.anantexi.entity.bean.CheckVersionBean;
import com.example.shuai.anantexi.entity.bean.ListenerOrderStartBean;
import com.example.shuai.anantexi.entity.bean.NoticeListBean;
import com.example.shuai.anantexi.entity.bean.QiangPaiBean;
import com.example.shuai.anantexi.entity.bean.ReciveOrderBean;
import com.example.shuai.anantexi.entity.bean.ReciveOrderData;
import com.example.shuai.anantexi.entity.bean.StringDataBean;
import com.example.shuai.anantexi.entity.bean.SysMsgBean;
import com.example.shuai.anantexi.entity.bean.UserInfoBean;
import com.example.shuai.anantexi.log.manager.LogManager;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.service.WSService;
import com.example.shuai.anantexi.ui.activity.ForceOrderActivity;
import com.example.shuai.anantexi.ui.activity.LoginActivity;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.activity.MessageActivity;
import com.example.shuai.anantexi.ui.activity.NavigationActivity;
import com.example.shuai.anantexi.ui.activity.NoDestinationMapActivity;
import com.example.shuai.anantexi.ui.activity.PickPassengersActivity;
import com.example.shuai.anantexi.ui.activity.RegisterActivity;
import com.example.shuai.anantexi.ui.activity.TodayActivity;
import com.example.shuai.anantexi.ui.activity.UserCenterActivity;
import com.example.shuai.anantexi.ui.activity.WaitPassengersActivity;
import com.example.shuai.anantexi.ui.activity.WebViewActivity;
import com.example.shuai.anantexi.ui.fragment.DistanceSettingFragment;
import com.example.shuai.anantexi.ui.fragment.TripDoneFragment;
import com.example.shuai.anantexi.ui.utils.MyHttpDownloadManager;
import com.example.shuai.anantexi.ui.utils.NVWebSocketClient;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;
import com.example.shuai.anantexi.ui.utils.Utils;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.litepal.LitePal;

/**
 * View model behind the main activity. It owns the speech engine, the order sound and every list
 * and visibility flag the home layout binds to. Network calls read the stored "TOKEN" and treat
 * status 200 as success and 40301 as an expired login.
 */
public class MainViewModel extends BaseViewModel {
    private static final String TAG = "MainViewModel";
    /**
     * Page title. It switches between the home title and the order-hall title as listening starts
     * and stops, and the listen callbacks put it back when the server refuses the change.
     */
    public ObservableField<String> title = new ObservableField<>("首页");
    public ObservableField<String> serviceScore = new ObservableField<>("0");
    public ObservableField<String> dailyAmount= new ObservableField<>("0");
    public ObservableField<String> dailyOrderCount = new ObservableField<>("0");
    public ObservableField<String> onlineTime = new ObservableField<>("0");//在线时间
    public ObservableField<CheckVersionBean.DataBean> versionData = new ObservableField<>();
    /**
     * One synthesizer instance. The constructor configures it, and speek, addOrder's delayed
     * announcement and speedWelcome all speak through it.
     */
    SpeechSynthesizer mSpeechSynthesizer = SpeechSynthesizer.getInstance();

    /**
     * Plain text of the latest notice batch. requestNotice clears and refills it, so it holds only
     * the last successful response.
     */
    public ArrayList<String> noticeList = new ArrayList<>();
    /**
     * Guards requestNotice inside userInfo: notices are fetched only while this is false. A
     * successful fetch toggles it instead of setting it to true, so a second successful fetch
     * would turn it back to false.
     */
    public ObservableBoolean noticeStatus = new ObservableBoolean(false);
    /**
     * checkVisibility and messageVisibility are always set as a pair by the listen callbacks:
     * while listening the status-check entry is shown and the message entry is hidden, and the
     * reverse when listening stops.
     */
    public ObservableInt checkVisibility = new ObservableInt(View.GONE);
    public ObservableInt messageVisibility = new ObservableInt(View.VISIBLE);//信息是否显示
    /**
     * These two are set together to switch between the not-registered view (the ask list) and the
     * driver view. noDriverMsg and driverMsgList below do the same for the empty placeholder and
     * the driver message list.
     */
    public ObservableInt unLoginLayout = new ObservableInt(View.GONE);
    public ObservableInt loginLayout = new ObservableInt(View.GONE);
    public ObservableInt noDriverMsg = new ObservableInt(View.GONE);
    public ObservableInt driverMsgList= new ObservableInt(View.GONE);

    /**
     * Label of the go-online button. No method here changes it after it is created.
     */
    public ObservableField<String> status = new ObservableField<>("点击出车");

    /**
     * Intent that started WSService. It is built only when userInfo sees an approved driver.
     */
    public Intent serviceIntent;
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Last known position. RxBus LocationEntity events replace it, and when it is still null
     * unfinishedOrder fills it from the stored "last_location" JSON before it opens an order page.
     */
    public LatLonPoint latLonPoint;
    private Disposable mSubscription;//RxBus
    private Disposable mSubscription1;//RxBus

    /**
     * Holds the flags the layout watches for UI state changes. isWork is true while the driver is
     * listening for orders.
     */
    public class UIChangeObservable {
        public ObservableBoolean isWork = new ObservableBoolean(false);

    }

    //删除item
    public MutableLiveData<MainDriverMsgViewModel> deleteItemLiveData = new MutableLiveData<>();

    //个人中心
    public BindingCommand userCenter = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Only status_driver 1 counts as a registered driver. userInfo stores 1 when the
            // server reports an approved driver, so every other value shows the register-first
            // toast.
            if(SPUtils.getInstance().getInt("status_driver") == 1){
                startActivity(UserCenterActivity.class);
            }else{
                ToastUtils.showShort("您还不是车主，请先注册车主");
            }

        }
    });

    //点击消息中心
    public BindingCommand message = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MessageActivity.class);
        }
    });

    //状态检查
    public BindingCommand checkCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showCheckDialog();
        }
    });

    //注册车主
    public BindingCommand register = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            KLog.e(SPUtils.getInstance().getInt("status_driver"));

            // status_driver -1 (not registered or rejected) opens registration, and 0 (under
            // review) only shows a wait toast. Any other value, including 1, does nothing here.
            if(SPUtils.getInstance().getInt("status_driver") == -1){
                startActivity(RegisterActivity.class);
            }else if(SPUtils.getInstance().getInt("status_driver") == 0){

                ToastUtils.showShort("审核中，请等待...");
            }
        }
    });

    //行业课堂
    public BindingCommand classCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("正在开发中...");
        }
    });

    //今日活动
    public BindingCommand todayActivityCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(TodayActivity.class);
        }
    });

    /**
     * Opens the web page activity with no extras, so the page content depends on that activity's
     * defaults.
     */
    public BindingCommand rewardCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(WebViewActivity.class);
        }
    });

    //改变状态
    public BindingCommand changeStatusCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Going online needs a connected socket, because orders come in through it. Going
            // offline skips this check so a driver can always ask to stop.
            if(!uc.isWork.get()){
                if (NVWebSocketClient.getInstance().getConnectStatus() != NVWebSocketClient.ConnectStatus.CONNECT_SUCCESS){
                    ToastUtils.showLong("服务器连接中,请稍后再试，如一直连接中，请重启app");
                    return;
                }
            }

            // The request is started before isWork is flipped. Its callbacks run later, on the
            // scheduler that schedulersTransformer sets, so the flip below happens first and the
            // failure branches then put isWork back to its old value.
            if(uc.isWork.get()){
                title.set("首页");
                stopListenerOrder();
            }else{
                title.set("接单大厅");
                startListenerOrder();
            }

            // Flips the state at once without waiting for the server. For example, if isWork is
            // false, startListenerOrder is sent, isWork becomes true, and a refused answer sets it
            // back to false.
            uc.isWork.set(!uc.isWork.get());


        }
    });

   //点击模式
    public BindingCommand modelCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the distance settings fragment inside the generic container activity.
            startContainerActivity(DistanceSettingFragment.class.getCanonicalName());
        }
    });

    //主要询问list
    public ObservableList<MainAskViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each ask item is bound to main_ask_item through the layout's viewModel variable. The driver
     * and order bindings below follow the same pattern with their own layouts.
     */
    public ItemBinding<MainAskViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.main_ask_item);
    public final BindingRecyclerViewAdapter<MainAskViewModel> adapter = new BindingRecyclerViewAdapter<>();

    //司机消息列表
    public ObservableList<MainDriverMsgViewModel> observableList_driver = new ObservableArrayList<>();
    public ItemBinding<MainDriverMsgViewModel> itemBinding_driver = ItemBinding.of(BR.viewModel, R.layout.main_driver_msg_item);
    public final BindingRecyclerViewAdapter<MainDriverMsgViewModel> adapter_driver = new BindingRecyclerViewAdapter<>();

    //接单主页list
    public volatile ObservableList<MainWorkItemViewModel> observableList_order = new ObservableArrayList<>();
    public ItemBinding<MainWorkItemViewModel> itemBinding_order = ItemBinding.of(BR.viewModel, R.layout.item_main_work);

    //要接的单子
    public ArrayList<ReciveOrderData> listOrder = new ArrayList<>();
    /**
     * Change counter for listOrder. listOrder is a plain ArrayList and sends no change events, so
     * every add, remove or reorder bumps this number and observers of isListChanged can redraw the
     * list.
     */
    public ObservableInt isListChanged = new ObservableInt(0);

    /**
     * Context for dialogs, lifecycle binding, services and the update download. It is public and
     * is not assigned inside this class.
     */
    public Activity activity;
    /**
     * Used only to delay the spoken order announcement in addOrder.
     */
    private Handler handler = new Handler();

    /**
     * Created without a Looper argument, so it handles messages on the looper of the thread that
     * builds the view model. RxBus delivers texts on whatever thread posts them, and routing them
     * through here moves list changes, dialogs and activity starts onto that one looper.
     */
    private Handler pushHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // what 0: a new order push. The raw JSON comes in the "text" bundle entry.
                case 0:
                    //抢单
                    addOrder(msg.getData().getString("text"));
                    break;

                case 1:
                    //强派
                    try {
                        // what 1 carries the raw JSON in msg.obj instead of a bundle. A parse
                        // failure or a missing data object ends up in the catch and the message is
                        // dropped.
                        String json = (String) msg.obj;
                        QiangPaiBean bean = new Gson().fromJson(json, QiangPaiBean.class);
                        QiangPaiBean.QiangPaiData data = bean.getData();
                        if(data.getForceSendOrder()){

                            // forceSendOrder true means the server assigned this order to the
                            // driver. The force page gets the untouched JSON, and it is opened
                            // only when it is not already in front, so repeated pushes do not
                            // stack copies of it.
                            LogManager.getManager(activity).log(TAG,"强派订单: "+ data.getOrderNo(), Log.DEBUG);

                            //弹出强派页面
                            if(!Utils.isForeground(activity, ForceOrderActivity.class.getName())){

                                LogManager.getManager(activity).log(TAG, "跳转抢单页面 ", Log.DEBUG);
                                Bundle bundle = new Bundle();
                                bundle.putString("data", (String) msg.obj);
                                startActivity(ForceOrderActivity.class, bundle);
                            }


                        }else{
                            // Not a forced order: the grab went through. unfinishedOrder then
                            // loads the active order and jumps to the page for its stage.
                            speek("抢单成功，请主动联系乘客确认上车位置并在指定时间内到达约定地点");
                            unfinishedOrder();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    break;

                case 2:
                    //订单状态变化
                    OrderStatusChangeBean orderBean = new Gson().fromJson(msg.getData().getString("text"), OrderStatusChangeBean.class);

                    // Status 1 keeps the order in the hall list and any other status removes it.
                    // For example, a push with orderNo 42 and status 3 removes the entry with
                    // orderNo 42 if listOrder has one.
                    if(orderBean.getData().getOrderStatus() != 1){
                        long orderNo = orderBean.getData().getOrderNo();

                        // Keeps the index of the last match, so at most one entry is removed per
                        // message even if the number appears twice.
                        int findIndex = -1;
                        for(int i = 0;i < listOrder.size();i++){
                            if(orderNo == listOrder.get(i).getOrderNo()){
                                findIndex = i;
                            }
                        }

                        if(findIndex != -1){
                            listOrder.remove(findIndex);
                            isListChanged.set(isListChanged.get() + 1);

                        }
                    }


                    break;

                case 3:
                    //系统消息
                    addSysMsg(msg.getData().getString("text"));
                    break;
            }
        }
    };
    /**
     * isAdd, tipAmount, rewardAmount and reciveOrderBean are working state for addOrder. They are
     * rewritten on each push while the method holds the lock on this.
     */
    volatile boolean isAdd = true;
    private String tipAmount = "";
    private String rewardAmount = "";
    ReciveOrderBean reciveOrderBean;
    /**
     * Sets up speech and sound once per view model. Both stay in use until onCleared.
     */
    public MainViewModel(@NonNull Application application) {
        super(application);
        mSpeechSynthesizer.setContext( getApplication());

        // 设置唯一标识AppId
        mSpeechSynthesizer.setAppId("YOUR_APP_ID");
        // 接口认证：用appKey和secretKey进行设置
        mSpeechSynthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        // 认证，可以在UI主线程中调用，也可以在后台线程调用
        mSpeechSynthesizer.auth(TtsMode.MIX);

        // 初始化合成引擎，一般在UI主线程中调用。
        // 若选择了本地合成（mode除0外），会启动合成引擎，并在合成时常驻内存。
        mSpeechSynthesizer.initTts(TtsMode.MIX);
        // Speaker "0", speed "6" on the 0-9 scale, a mixed mode that prefers network synthesis,
        // and full volume on both channels.
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER,"0");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "6");//播放速度  0-9
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_NETWORK);
        mSpeechSynthesizer.setStereoVolume(1.0f, 1.0f);


        // Holds up to 100 streams. The load listener plays a sample as soon as it finishes
        // loading, so the order sound plays once when the view model is created. soundId is kept
        // so addOrder can play it again.
        soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 0);//参数1：最多播放音频数量，参数STREAM_MUSIC：音频类型，参数3：音频质量等级
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {//加载完成后播放
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                soundPool.play(sampleId, 1, 1, 1, 0, 1);//参数1为音频ID，参数2和3为左右声道音量，参数4为优先级，参数5为循环次数，参数6为播放速率
            }
        });
        soundId = soundPool.load(getApplication(), R.raw.order, 1);//保存返回ID，参数3为优先级
    }

    /**
     * Frees the sound pool. The synthesizer is not released here.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        soundPool.release();
    }

    /**
     * Shows a one-off status dialog for GPS, socket link, WSService, Wi-Fi and mobile data. Each
     * line is read once when the dialog opens and does not update while it stays open.
     */
    private void showCheckDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);//实例化Builder
        View view = View.inflate(activity, R.layout.view_check, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The views are looked up on the inflated view that was passed to the builder, so they
        // belong to the dialog that was just shown.
        TextView tv_gps_state = (TextView) view.findViewById(R.id.tv_gps_state);
        TextView tv_connection_state = (TextView) view.findViewById(R.id.tv_connection_state);
        TextView tv_service_state = (TextView) view.findViewById(R.id.tv_service_state);
        TextView tv_wifi_state = (TextView) view.findViewById(R.id.tv_wifi_state);
        TextView tv_mobile_state = (TextView) view.findViewById(R.id.tv_mobile_state);

        Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        if(Utils.isOPen(activity)){
            tv_gps_state.setText("已开启");
        }else{
            tv_gps_state.setText("未开启");
        }

        if(NVWebSocketClient.getInstance().getConnectStatus() == NVWebSocketClient.ConnectStatus.CONNECT_SUCCESS){
            tv_connection_state.setText("已上线");
        }else{
            tv_connection_state.setText("未上线");
        }

        if(Utils.isServiceExisted(activity, WSService.class.getName())){
            tv_service_state.setText("运行中");
        }else{
            tv_service_state.setText("未运行");
        }

        if(Utils.isWiFi(activity)){
            tv_wifi_state.setText("已打开");
        }else{
            tv_wifi_state.setText("未打开");
        }

        if(Utils.isMobile(activity)){
            tv_mobile_state.setText("已打开");
        }else{
            tv_mobile_state.setText("未打开");
        }
    }

    /**
     * Loads the profile and routes on driverStatus. 0 stores status_driver -1 and shows the ask
     * list, 1 stores 0 with the ask list, 2 stores 1 and starts WSService and the driver view, 3
     * and 4 log out, and 5 stores -1 again. The register and user-center commands read
     * status_driver.
     */
    public void userInfo(){
        RetrofitClient.getInstance().create(ApiService.class)
                .userInfo(SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean userInfoBean) throws Exception {
                        // Any body status other than 200 or 40301 only shows the server message. A
                        // failed request shows the throwable message, and the completion action
                        // always closes the loading dialog.
                        if(userInfoBean.getStatus() == 200){
                            /**
                             * 更新地图Sid，Tid
                             */
                            //更新用户信息
                            SPUtils.getInstance().put("USER_INFO", new Gson().toJson(userInfoBean.getData()));
                            // Map ids arrive as strings and are parsed into the shared Constants.
                            // A null id becomes 0. The terminal name is "2-" plus the uid, for
                            // example uid 57 gives "2-57".
                            Constants.SERVICE_ID = userInfoBean.getData().getMapSid() == null ? 0 : Long.valueOf(userInfoBean.getData().getMapSid()) ;
                            Constants.tid = userInfoBean.getData().getMapTid()  == null ? 0 : Long.valueOf(userInfoBean.getData().getMapTid());
                            Constants.TERMINAL_NAME = "2-" +userInfoBean.getData().getUid();
                            // The approved branch (2) does not close the loading dialog itself.
                            // The completion action at the end of the subscribe chain closes it.
                            if(userInfoBean.getData().getDriverStatus() == 0){
                                //未注册
                                dismissDialog();
                                // Rejected drivers (5) also get -1, so the register command lets
                                // them submit again.
                                SPUtils.getInstance().put("status_driver", -1);
                                requestAskData(activity);


                            }else if(userInfoBean.getData().getDriverStatus() == 1){
                                //审核
                                dismissDialog();
                                ToastUtils.showShort("司机信息审核中");
                                SPUtils.getInstance().put("status_driver",0);
                                requestAskData(activity);

                            }else if(userInfoBean.getData().getDriverStatus() == 2){

                                //通过
                                SPUtils.getInstance().put("status_driver", 1);

                                // Starts WSService only for approved drivers. The socket
                                // connection that changeStatusCommand checks is tied to that
                                // service.
                                serviceIntent = new Intent(activity, WSService.class);
                                activity.startService(serviceIntent);

                                serviceScore.set(""+userInfoBean.getData().getServiceScore());//服务分数
                                dailyAmount.set(userInfoBean.getData().getDailyAmount());//今日收入
                                dailyOrderCount.set(userInfoBean.getData().getDailyOrderCount());

                                // An empty online time from the server keeps the previous value,
                                // "0" at first.
                                if(!TextUtils.isEmpty(userInfoBean.getData().getOnlineTime())){
                                    onlineTime.set(userInfoBean.getData().getOnlineTime());
                                }

                                // Switches to the driver layout with the empty-message placeholder
                                // showing. addSysMsg later swaps the placeholder for the list.
                                unLoginLayout.set(View.GONE);
                                loginLayout.set(View.VISIBLE);
                                noDriverMsg.set(View.VISIBLE);
                                driverMsgList.set(View.GONE);
                                //需要获取公告
                                if(!noticeStatus.get()){
                                // Fetches notices only the first time, while noticeStatus is still
                                // false.
                                requestNotice();
                                   }

                            }else if(userInfoBean.getData().getDriverStatus() == 3){

                                //停用
                                dismissDialog();
                                ToastUtils.showShort("当前账号已停用或禁用");

                                /**退到登录页面
                                */
                                SPUtils.getInstance().put("satus_login", false);
                                // A blocked account clears "satus_login" (key name as used) and
                                // returns to login, closing this screen. The 40301 branches in
                                // this class do the same.
                                startActivity(LoginActivity.class);
                                finish();
                            }else if(userInfoBean.getData().getDriverStatus() == 4){
                                //禁用
                                dismissDialog();
                                ToastUtils.showShort("当前账号已停用或禁用");

                                /**退到登录页面
                                 */
                                SPUtils.getInstance().put("satus_login", false);
                                startActivity(LoginActivity.class);
                                finish();
                            }else if(userInfoBean.getData().getDriverStatus() == 5){
                                //驳回
                                dismissDialog();

                                SPUtils.getInstance().put("status_driver", -1);
                                requestAskData(activity);

                                ToastUtils.showShort("司机信息审核未通过，请重新填写");
                            }
                        }else if(userInfoBean.getStatus() == 40301){
                            dismissDialog();
                            ToastUtils.showShort("登录令牌过期，请重新登录");
                            /**退到登录页面
                             */
                            SPUtils.getInstance().put("satus_login", false);
                            startActivity(LoginActivity.class);
                            finish();

                        }else{
                            //失败
                            dismissDialog();
                            ToastUtils.showShort(userInfoBean.getMessage());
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

    //删除item
    public void deleteItem(MainDriverMsgViewModel mainDriverMsgViewModel){
        // Removes an item from the driver message list. When the list becomes empty, the empty
        // placeholder is shown again.
        observableList_driver.remove(mainDriverMsgViewModel);
        if(observableList_driver.size() == 0){
            noDriverMsg.set(View.VISIBLE);
            driverMsgList.set(View.GONE);
        }
    }

    //获取索引
    public int getPosition(MainDriverMsgViewModel viewModel){
        // Returns the item's index in the driver message list, or -1 if it is not there.
        return observableList_driver.indexOf(viewModel);
    }

    //获取列表数据
    public void requestAskData(Activity activity){

        // Switches to the not-registered layout and clears the ask list before the request, so
        // nothing stale shows if the call fails.
        unLoginLayout.set(View.VISIBLE);
        loginLayout.set(View.GONE);
        observableList.clear();



        RetrofitClient.getInstance().create(ApiService.class)
                .asklist(SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<AskBean>() {
                    @Override
                    public void accept(AskBean askBean) throws Exception {
                        dismissDialog();
                        if(askBean.getStatus() == 200){
                            // Wraps each ask entry in its own item view model, which gets this
                            // view model as parent, in server order. An empty data list leaves the
                            // list empty.
                            for(int i = 0;i < askBean.getData().size();i++){
                                MainAskViewModel mainAskViewModel = new MainAskViewModel(MainViewModel.this, askBean.getData().get(i));
                                observableList.add(mainAskViewModel);
                            }



                        }else{
                            ToastUtils.showShort(askBean.getMessage());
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


    //登录后消息列表
    public void requestData() {

        // Shows the driver layout and fills the message list with two items built from the same
        // fixed entity.
        unLoginLayout.set(View.GONE);
        loginLayout.set(View.VISIBLE);
        observableList_driver.clear();

        //模拟数据
        MainDriverMsgEntity mainDriverMsgEntity = new MainDriverMsgEntity();
        mainDriverMsgEntity.setTitle("支付提醒");
        mainDriverMsgEntity.setDate("2018-10-10");
        mainDriverMsgEntity.setMessage("乘客支付：乘客尾号8888支付8.8元");
        mainDriverMsgEntity.setIntro("您此单收入请到“我的钱包”查看详情");


        // Both items wrap the same entity object, so a change to it shows in both rows.
        for (int i = 0; i < 2; i++) {
            MainDriverMsgViewModel mainDriverMsgViewModel = new MainDriverMsgViewModel(this, mainDriverMsgEntity);
            observableList_driver.add(mainDriverMsgViewModel);
        }

        noDriverMsg.set(View.GONE);
        driverMsgList.set(View.VISIBLE);
    }

    //获取公告
    public void requestNotice(){
        // Fetches notices and shows each notice not yet stored locally in its own dialog that
        // cannot be dismissed by touching outside. A notice is saved only when its confirm button
        // is pressed, so an unconfirmed one shows again on the next fetch.
        RetrofitClient.getInstance().create(ApiService.class)
                .noticeList(SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<NoticeListBean>() {
                    @Override
                    public void accept(NoticeListBean noticeListBean) throws Exception {

                        // No loading dialog is shown for this call. The dismiss calls are kept
                        // only for symmetry with the other requests.
                        dismissDialog();
                        if(noticeListBean.getStatus() == 200){

                            noticeList.clear();
                            List<NoticeListBean.NoticeData> list = noticeListBean.getData();

                            for(int i = 0;i< list.size();i++){

                                int id = list.get(i).getId();
                                String content = list.get(i).getContent();
                                noticeList.add(content);

                                //查询该公告是否已保存
                                NoticeDBModel model = LitePal.where("noticeId=?", "" + id).findFirst(NoticeDBModel.class);
                                // Looks up the local database by notice id. For example, a notice
                                // with id 7 is searched as noticeId "7", and only when nothing
                                // matches does a dialog appear. Several new notices give several
                                // stacked dialogs.
                                if(model == null){
                                    MaterialDialog materialDialog = MaterialDialogUtils.showBasicDialogNoCancel(activity, "新公告", list.get(i).getContent())
                                            .positiveText("确定")
                                            .canceledOnTouchOutside(false)
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    //保存到db
                                                    NoticeDBModel model = new NoticeDBModel();
                                                    // id and content are copied into effectively final
                                                    // locals in the loop, so each dialog saves its own
                                                    // notice and not the last one in the list.
                                                    model.setNoticeId(""+id);
                                                    model.setContent(content);
                                                    model.save();
                                                }
                                            })
                                            .show();
                                }
                            }

                            // Toggled, not set, so the guard in userInfo flips on every successful
                            // fetch.
                            noticeStatus.set(!noticeStatus.get());
                        }else{
                            ToastUtils.showShort(noticeListBean.getMessage());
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

    /**
     * Speaks text aloud through the shared synthesizer.
     */
    public void speek(String text){
        mSpeechSynthesizer.speak(text);
    }

    /**
     * Mirrors the listening state: set after a successful start and cleared after a successful
     * stop.
     */
    public boolean isSpeek;
    //开启接单
    public void startListenerOrder(){
        // Asks the server to start sending orders. On success it announces it, persists
        // "isListening", sets Constants.isListening and swaps the entry visibilities. On a refused
        // answer or an error it puts the title and isWork back to offline, undoing the early flip
        // in changeStatusCommand.
        showDialog();
        RetrofitClient.getInstance().create(ApiService.class)
                .listenerOrderStart(SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<ListenerOrderStartBean>() {
                    @Override
                    public void accept(ListenerOrderStartBean listenerOrderStartBean) throws Exception {
                        dismissDialog();
                        if(listenerOrderStartBean.getStatus() == 200){
                            speek("开始接单啦");
                            isSpeek = true;
                            Constants.isListening = true;
                            messageVisibility.set(View.GONE);
                            checkVisibility.set(View.VISIBLE);
                            SPUtils.getInstance().put("isListening", true);
                        }else if(listenerOrderStartBean.getStatus() == 40301){
                            ToastUtils.showShort("登录令牌过期，请重新登录");
                            /**
                             * 退到登录页面
                             */
                            SPUtils.getInstance().put("satus_login", false);
                            startActivity(LoginActivity.class);
                            finish();
                        }else{
                            // The server refused: set isWork to false outright instead of
                            // toggling, so the state is right whatever changeStatusCommand did
                            // before.
                            ToastUtils.showShort(listenerOrderStartBean.getMessage());
                            //未能出车，仍是收车状态
                            title.set("首页");
                            uc.isWork.set(false);
                        }
                    }


                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        title.set("首页");
                        uc.isWork.set(false);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

    //结束接单
    public void stopListenerOrder(){
        // Counterpart of startListenerOrder. On a refused answer or an error it sets isWork back
        // to true and the title back to the order hall. Unlike the start call, it is not bound to
        // the activity lifecycle.
        showDialog();
        RetrofitClient.getInstance().create(ApiService.class)
                .listenerOrderStop(SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<ListenerOrderStartBean>() {
                    @Override
                    public void accept(ListenerOrderStartBean listenerOrderStartBean) throws Exception {
                        dismissDialog();
                        if(listenerOrderStartBean.getStatus() == 200){
                            speek("停止接单啦");
                            isSpeek = false;
                            messageVisibility.set(View.VISIBLE);
                            checkVisibility.set(View.GONE);
                            SPUtils.getInstance().put("isListening",false);
                            Constants.isListening = false;
                        }else if(listenerOrderStartBean.getStatus() == 40301){
                            ToastUtils.showShort("登录令牌过期，请重新登录");
                            /**
                             * 退到登录页面
                             */
                            SPUtils.getInstance().put("satus_login", false);
                            startActivity(LoginActivity.class);
                            finish();
                        }else{
                            ToastUtils.showShort(listenerOrderStartBean.getMessage());
                            //未能收车，仍在接单
                            title.set("接单大厅");
                            uc.isWork.set(true);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        title.set("接单大厅");
                        uc.isWork.set(true);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }



    //强派
    private TextView tv_second;
    /**
     * Dialog parts for qiangPaiOrder. The builder, view and dialog are made once and reused, and
     * tv_second is looked up again on each call.
     */
    private Dialog dialog;
    private View view;
    private AlertDialog.Builder builder;
    /**
     * Shows a force-dispatch dialog with a wait time and accept and decline buttons, or announces
     * a normal successful grab. A parse failure is swallowed silently.
     */
    private void qiangPaiOrder(String json){

        try {
            QiangPaiBean bean = new Gson().fromJson(json, QiangPaiBean.class);
            QiangPaiBean.QiangPaiData data = bean.getData();
            // The builder is created only once, so later calls reuse the same inflated view and
            // dialog and only the countdown text and button listeners are replaced.
            if(data.getForceSendOrder()){
                speek("收到系统强派订单，请及时处理");
                //弹出强派页面
                if(builder == null){
                    builder = new AlertDialog.Builder(activity);//实例化Builder
                    view = View.inflate(activity, R.layout.dialog_qiangpai_view, null);
                    dialog = builder.create();

                }
                builder.setView(view);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

                tv_second = (TextView) view.findViewById(R.id.tv_second);
                int second = data.getTotalWaitTime();
                tv_second.setText(""+second);

                // A wait time of 0 reports status 0 at once and closes the dialog. The buttons are
                // still wired afterwards.
                if(second == 0){
                    ToastUtils.showShort("时间到，申请改派");
                    forceResult(data.getOrderNo(), 0);
                    if(dialog != null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                }

                Button btn_ok = (Button) view.findViewById(R.id.btn_ok);
                Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
                // Accept sends status 1 and decline sends status 0, the same code used when time
                // runs out. Each closes the dialog first.
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(dialog != null && dialog.isShowing()){
                            dialog.dismiss();
                        }

                        forceResult(data.getOrderNo(), 1);
                    }
                });

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(dialog != null && dialog.isShowing()){
                            dialog.dismiss();
                        }
                        forceResult(data.getOrderNo(), 0);
                    }
                });

            }else{
                speek("抢单成功，请主动联系乘客确认上车位置并在指定时间内到达约定地点");
            }
        }catch (Exception e){

        }
    }

    //强派接口
    private void forceResult(String orderNo, int status){
        // Reports the driver's answer to a forced order: 1 accepts and 0 asks for the order to go
        // to someone else. Any failure shows a fixed server-error toast instead of the throwable
        // message.
        RetrofitClient.getInstance().create(ApiService.class)
                .forceSendOrderResult(orderNo, status, SPUtils.getInstance().getString("TOKEN"))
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
                    public void accept(StringDataBean bean) throws Exception {
                        dismissDialog();
                        if(bean.getStatus() == 200){
                            ToastUtils.showShort("操作成功");
                        }else{
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        throwable.printStackTrace();
                        ToastUtils.showShort("服务器开小差了！");

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

    //新订单
    private void addOrder(String json){

        // Handles one pushed order under the lock on this, because it rewrites the shared
        // reciveOrderBean, tip and reward fields and listOrder. It drops any entry with the same
        // order number, formats display text, adds the order, sorts by distance, plays the order
        // sound and schedules a spoken announcement two seconds later.
        synchronized (this){
            isAdd = true;
            reciveOrderBean = null;
            reciveOrderBean = new Gson().fromJson(json, ReciveOrderBean.class);

            //移除重复订单
            for(int i = 0;i<listOrder.size();i++){
                // Removes older copies of the same order number, so a re-pushed order keeps only
                // its newest data.
                if(listOrder.get(i).getOrderNo() == reciveOrderBean.getData().getOrderNo()){
                    listOrder.remove(i);
                }
            }

            // Raw amounts are saved before the display text below overwrites the data fields. The
            // delayed speech needs plain numbers for BigDecimal. "0.00" counts as no tip; for
            // example "5.00" is kept and "0.00" becomes empty.
            if (!TextUtils.isEmpty(reciveOrderBean.getData().getTipAmount()) && !reciveOrderBean.getData().getTipAmount().equals("0.00")) {//小费
                tipAmount = reciveOrderBean.getData().getTipAmount();
            } else {
                tipAmount = "";
            }
            if (!TextUtils.isEmpty(reciveOrderBean.getData().getRewardAmount()) && !reciveOrderBean.getData().getRewardAmount().equals("0.00")) {//奖励
                rewardAmount = reciveOrderBean.getData().getRewardAmount();
            } else {
                rewardAmount = "";
            }

            // Only PUSH_ORDER messages are formatted and added to the list. The sound and the
            // spoken announcement below run for any message that reaches this method.
            if (isAdd && reciveOrderBean.getCmd() != null && reciveOrderBean.getCmd().equals("PUSH_ORDER")) {
                // Wraps the distance as prefix + meters + suffix. For example 800 becomes
                // "距离800米"; the comparator and the speech code strip the two markers again to read
                // the number.
                reciveOrderBean.getData().setEstimateDistance("距离" + reciveOrderBean.getData().getEstimateDistance() + "米");

                // With no destination, the fare estimate is blanked and a placeholder destination
                // is shown. Otherwise the estimate is wrapped as fare text, for example 25 becomes
                // "预估车费25元".
                if (TextUtils.isEmpty(reciveOrderBean.getData().getDestAddr())) {
                    reciveOrderBean.getData().setEstimateAmount("");
                    reciveOrderBean.getData().setDestAddr("乘客目的地");
                } else {
                    reciveOrderBean.getData().setEstimateAmount("预估车费" + reciveOrderBean.getData().getEstimateAmount() + "元");
                }

                if (!TextUtils.isEmpty(reciveOrderBean.getData().getTipAmount()) && !reciveOrderBean.getData().getTipAmount().equals("0.00")) {//小费
                    reciveOrderBean.getData().setTipAmount("小费" + reciveOrderBean.getData().getTipAmount() + "元");
                }
                if (!TextUtils.isEmpty(reciveOrderBean.getData().getRewardAmount()) && !reciveOrderBean.getData().getRewardAmount().equals("0.00")) {//奖励
                    reciveOrderBean.getData().setRewardAmount("奖励" + reciveOrderBean.getData().getRewardAmount() + "元");
                }


                StringBuffer distanceS = new StringBuffer();


                distanceS.append("距离：" + reciveOrderBean.getData().getEstimateDistance())
                        .append("  订单号:" + reciveOrderBean.getData().getOrderNo())
                        .append("地址：" + reciveOrderBean.getData().getOriginAddr());


                listOrder.add(reciveOrderBean.getData());
                // Bumps the change counter before sorting. The sort runs in the same locked call,
                // so observers read the list in sorted order once the handler returns.
                isListChanged.set(isListChanged.get() + 1);
                //按距离排序
                Collections.sort(listOrder, new Comparator<ReciveOrderData>() {
                    @Override
                    public int compare(ReciveOrderData t, ReciveOrderData t1) {
                        int one = 0;
                        int two = 0;
                        try {
                            // Orders by meters, nearest first. For example "距离800米" against
                            // "距离1200米" gives 800 - 1200 = -400, so the 800 m order comes first. A
                            // value that will not parse makes the pair compare equal.
                            String oneStr =  t.getEstimateDistance().replace("距离","").replace("米","");
                            String twoStr =  t1.getEstimateDistance().replace("距离","").replace("米","");
                            one = Integer.valueOf(oneStr);
                            two = Integer.valueOf(twoStr);
                        }catch (Exception e){
                            return 0;
                        }
                        return one - two;
                    }
                });

            }
            // Plays the preloaded order sound with full volume on both channels, priority 1, no
            // loop and normal rate.
            soundPool.play(soundId, 1, 1, 1, 0, 1);//参数1为音频ID，参数2和3为左右声道音量，参数4为优先级，参数5为循环次数，参数6为播放速率

            //播报这一单，两秒内再来的订单不改变它
            final ReciveOrderBean reciveOrderBean = this.reciveOrderBean;
            // These locals shadow the fields so the delayed Runnable reads this push's values even
            // if another push changes the fields within the two seconds.
            final String tipAmount = this.tipAmount, rewardAmount = this.rewardAmount;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Strips the markers to get meters. The replace is inside a try because a null
                    // distance would throw; distance then stays null.
                    String distance = reciveOrderBean.getData().getEstimateDistance();
                    try {
                        distance = distance.replace("距离", "");
                        distance = distance.replace("米", "");
                    }catch (Exception e){

                    }
                    String lastDis = distance + "米";
                    Float dis = 0.0f;

                    // Over 1000 m the distance is read out in kilometers with one decimal. For
                    // example 1500 gives "1.5公里 ", while 800 stays "800米". A value that will not
                    // parse keeps the meter text.
                    try {
                        dis = Float.valueOf(distance);

                        if(dis > 1000){
                            lastDis = String.format("%.1f",  dis / 1000.0f) + "公里 ";
                        }
                    }catch (Exception e){

                    }

                    String text = "";
                    if (!TextUtils.isEmpty(tipAmount)) {
                        // Rounds half up to whole yuan for speech. For example a tip of "12.50"
                        // becomes 13 and a reward of "8.40" becomes 8; each non-empty amount adds
                        // a segment to the spoken text.
                        String price1 = new BigDecimal(tipAmount).setScale(0,BigDecimal.ROUND_HALF_UP) + "";
                        text += "    小费" + price1 + "元";
                    }
                    if (!TextUtils.isEmpty(rewardAmount)) {
                        String price1 = new BigDecimal(rewardAmount).setScale(0,BigDecimal.ROUND_HALF_UP) + "";
                        text += "    奖励" + price1 + "元";
                    }

                    // This branch is reached only when the destination is still empty, because
                    // PUSH_ORDER messages already had the placeholder destination filled in.
                    if (TextUtils.isEmpty(reciveOrderBean.getData().getDestAddr())) {
                        mSpeechSynthesizer.speak("实时。距离" + lastDis + "，从" + reciveOrderBean.getData().getOriginAddr() + "到" + "乘客目的地" + text);
                    }else{
                        mSpeechSynthesizer.speak("实时。距离" + lastDis + "，从" + reciveOrderBean.getData().getOriginAddr() + "到" + reciveOrderBean.getData().getDestAddr() + text);
                    }

                }
            }, 2000);
        }


    }

    SoundPool soundPool;
    int soundId;
    //获取未完成订单
    public synchronized void unfinishedOrder(){
        // Loads the driver's active order and opens the page for its stage: 2 the
        // arrived-at-pickup page, 3 the waiting page, 4 navigation (without a destination the
        // no-destination map), 5 the trip-done fragment. Any other status opens nothing.
        RetrofitClient.getInstance().create(ApiService.class)
                .unfinishedOrder(SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ReciveOrderBean>() {
                    @Override
                    public void accept(ReciveOrderBean orderBean) throws Exception {
                        dismissDialog();
                        // 40301 logs out and returns to the login page; any other status except
                        // 200 only shows the server message.
                        if(orderBean.getStatus() == 40301){
                            ToastUtils.showShort("登录令牌过期，请重新登录");
                                                /**
                             * 退到登录页面
                             */
                            SPUtils.getInstance().put("satus_login", false);
                            startActivity(LoginActivity.class);
                            finish();
                            return;
                        }
                        if(orderBean.getStatus() == 200){
                            //跳转页面
                            Bundle bundle = new Bundle();

                            // Falls back to the stored "last_location" JSON when no location event
                            // has come in yet. If that is also missing, latLonPoint stays null and
                            // no page is opened.
                            if(latLonPoint == null){

                                LocationEntity entity = new Gson().fromJson(SPUtils.getInstance().getString("last_location"), LocationEntity.class);
                                if(entity != null){
                                    latLonPoint = new LatLonPoint(entity.getLat(), entity.getLng());
                                }
                            }

                            // The passenger's mobile is stored under "mobile". The bundle carries
                            // the driver position and the whole response as "item" for the target
                            // page.
                            if(latLonPoint != null){
                                if(orderBean != null && orderBean.getData() != null){
                                    String mobile = orderBean.getData().getMobile();
                                    SPUtils.getInstance().put("mobile", mobile);
                                }

                                bundle.putDouble("lng", latLonPoint.getLongitude());
                                bundle.putDouble("lat", latLonPoint.getLatitude());
                                bundle.putSerializable("item", orderBean);

                                if(orderBean.getData() == null){
                                    Log.e(TAG, "Data为空");
                                    return;
                                }

                                Log.e(TAG, "订单状态: "+orderBean.getData().getOrderStatus());

                                if(orderBean.getData().getOrderStatus() == 2){
                                    //到达接客点
                                    startActivity(PickPassengersActivity.class, bundle);
                                }else if(orderBean.getData().getOrderStatus() == 3){
                                    //等待用客
                                    startActivity(WaitPassengersActivity.class, bundle);
                                }else if(orderBean.getData().getOrderStatus() == 4){
                                    //开始用客
                                    if(orderBean.getData().getMapTrid() == null){
                                        // A trip in progress needs the track id. Without it
                                        // nothing opens, and when it is present it is stored as
                                        // "trid_str" before navigation starts.
                                        ToastUtils.showShort("数据异常(轨迹id)，请重试");
                                        return;
                                    }
                                    SPUtils.getInstance().put("trid_str", orderBean.getData().getMapTrid());
                                    if(orderBean != null && orderBean.getData() != null && TextUtils.isEmpty(orderBean.getData().getDestAddr())){
                                        //无目的地的导航
                                        startActivity(NoDestinationMapActivity.class, bundle);
                                    }else{
                                        //导航页面
                                        startActivity(NavigationActivity.class, bundle);
                                    }

                                }else if(orderBean.getData().getOrderStatus() == 5){
                                    //结单
                                    startContainerActivity(TripDoneFragment.class.getCanonicalName(), bundle);
                                }
                            }

                        }else{
                            //失败
                            ToastUtils.showShort(orderBean.getMessage());
                        }
                    }
                }, new Consumer<Exception>() {
                    @Override
                    public void accept(Exception throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

    /**
     * Registers two RxBus subscriptions. Location events update latLonPoint, and String texts from
     * the socket are dispatched by keyword. Both are added to RxSubscriptions so removeRxBus can
     * remove them.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(LocationEntity.class)
                .subscribe(new Consumer<LocationEntity>() {
                    @Override
                    public void accept(LocationEntity entity) throws Exception {
                        latLonPoint = new LatLonPoint(entity.getLat(), entity.getLng());
                    }
                });

        mSubscription1 = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String text) throws Exception {


                        // Keywords are tested in this order with contains, so a text holding more
                        // than one keyword goes only to the first matching branch. Unmatched texts
                        // are ignored.
                        if(text.contains("PUSH_ORDER")){

                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("text", text);
                            message.setData(bundle);
                            message.what = 0;
                            pushHandler.sendMessage(message);
                        }else if(text.contains("ORDER_SEND_NOTIFY")){
                            //强派
                            Message message = new Message();
                            // The force-dispatch JSON goes in msg.obj, and case 1 of pushHandler
                            // reads it from there.
                            message.obj = text;
                            message.what = 1;
                            pushHandler.sendMessage(message);
                        }else if(text.contains("ORDER_STATUS_CHANGE")){
                            //订单状态变化
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("text", text);
                            message.setData(bundle);
                            message.what = 2;
                            pushHandler.sendMessage(message);
                        }else if(text.contains("继续接单")){
                            // Forcing isWork to the opposite state and then running the command
                            // makes it go online. The command still refuses if the socket is not
                            // connected. The rest text below does the reverse and stops listening.
                            uc.isWork.set(false);
                            changeStatusCommand.execute();
                        }else if(text.contains("休息")){
                            uc.isWork.set(true);
                            changeStatusCommand.execute();
                        }else if(text.contains("断开重新上线")){
                            //当前在首页时刷新未完成订单

                            ActivityManager am = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
                            // Reads the top activity of the first running task and reloads the
                            // active order only when the main screen is in front, so reconnects do
                            // not open pages over other screens.
                            List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);
                            String topActivityClassName = taskInfos.get(0).topActivity.getClassName();
                            Log.d(TAG, "栈顶："+ topActivityClassName);
                            Log.d(TAG, MainActivity.class.getName());
                            if(topActivityClassName.equals(MainActivity.class.getName())){
                                unfinishedOrder();
                            }


                        }else if(text.contains("SYS_MSG")){
                            //系统消息
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("text", text);
                            message.setData(bundle);
                            message.what = 3;
                            pushHandler.sendMessage(message);
                        }else if(text.contains("clientId")){
                            //更新clientId

                            UserInfoBean.UserInfoData data = new Gson().fromJson(SPUtils.getInstance().getString("USER_INFO"), UserInfoBean.UserInfoData.class);
                            // Reads the client id after the first ":", for example "clientId:abc"
                            // gives "abc", and uploads it only when it differs from the one in the
                            // stored profile. Nothing is uploaded when there is no stored profile.
                            if(data != null){
                                String defaultClientId = data.getClientId();
                                String clientId = text.split(":")[1];
                                if(!clientId.equals(defaultClientId)){
                                    //上传clientId
                                    Log.d(TAG, "上传clientId");
                                    RetrofitClient.getInstance().create(ApiService.class)
                                            .gxClientBinding(clientId,SPUtils.getInstance().getString("TOKEN"))
                                            .compose(RxUtils.schedulersTransformer())
                                            .compose(RxUtils.exceptionTransformer())
                                            .doOnSubscribe(new Consumer<Disposable>() {
                                                @Override
                                                public void accept(Disposable disposable) throws Exception {
                                                }
                                            })
                                            .subscribe(new Consumer<StringDataBean>() {
                                                @Override
                                                public void accept(StringDataBean bean) throws Exception {
                                                    Log.e(TAG, bean.getMessage());
                                                }
                                            }, new Consumer<ResponseThrowable>() {
                                                @Override
                                                public void accept(ResponseThrowable throwable) throws Exception {
                                                    throwable.printStackTrace();

                                                }
                                            });
                                }
                            }
                        }
                    }
                });


        RxSubscriptions.add(mSubscription);

        RxSubscriptions.add(mSubscription1);
    }

    //解除订阅
    @Override
    public void removeRxBus() {
        // Removes both subscriptions added in registerRxBus.
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription1);
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Turns a system message push into a spoken message and a new row in the driver message list,
     * stamped with the current month, day and time. If parsing fails it returns before the layout
     * or the list is touched.
     */
    public void addSysMsg(String json){
        MainDriverMsgEntity mainDriverMsgEntity = new MainDriverMsgEntity();
        try {
            SysMsgBean bean = new Gson().fromJson(json, SysMsgBean.class);
            mainDriverMsgEntity.setTitle("消息提醒");
            mainDriverMsgEntity.setDate(new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date()));
            mainDriverMsgEntity.setMessage(bean.getData().getContent());
            mainDriverMsgEntity.setIntro("");

            speek(bean.getData().getContent());
        }catch (Exception e){
            return;
        }

        // Shows the driver layout and the list instead of the empty placeholder, since the list
        // now has at least one item.
        unLoginLayout.set(View.GONE);
        loginLayout.set(View.VISIBLE);
        MainDriverMsgViewModel mainDriverMsgViewModel = new MainDriverMsgViewModel(this, mainDriverMsgEntity);
        observableList_driver.add(mainDriverMsgViewModel);
        noDriverMsg.set(View.GONE);
        driverMsgList.set(View.VISIBLE);
    }

    /**
     * Sends platform code 0 and the running version name. It plays the welcome line and stores the
     * version data only when the server version string differs; any difference counts, not only a
     * higher version.
     */
    public void checkVersion(){
        RetrofitClient.getInstance().create(ApiService.class)
                .checkVersion(0, MyApplication.versionName, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<CheckVersionBean>() {
                    @Override
                    public void accept(CheckVersionBean bean) throws Exception {
                        dismissDialog();
                        if(bean.getStatus() == 200){
                            try {
                                String version = bean.getData().getAppVersion();
                                String welcome = bean.getData().getWelcome();
                                speedWelcome(welcome);
                                if(!MyApplication.versionName.equals(version)){

                                    //需要更新版本
                                    versionData.set(bean.getData());

                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }


                        }else{
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

    private void speedWelcome(String welcome){
        // Speaks the welcome line at most once: the shared Constants.MWELCOME flag is set to 1
        // before speaking and checked first on later calls. A null welcome falls back to a fixed
        // greeting.
        if(Constants.MWELCOME == 1){
            return;
        }

        Constants.MWELCOME = 1;
        if(welcome == null){
            welcome = "欢迎使用众力出行！";

        }

        mSpeechSynthesizer.speak(welcome);

    }

    //App更新
    public void startUpdate(CheckVersionBean.DataBean data){
        // Sets up and starts the APK download into the AppUpdate folder on external storage, with
        // notifications, resumable download and the install page opened when done. The server's
        // force-update flag decides whether the driver can skip it.
        Log.e(TAG, data.getDownloadUrl());
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出日志
                .setEnableLog(true)
                //设置自定义的下载
                .setHttpManager(new MyHttpDownloadManager(activity, Environment.getExternalStorageDirectory() + "/" + "AppUpdate"))
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                .setDialogButtonTextColor(Color.WHITE)
                //断点下载
                .setBreakpointDownload(true)
                //显示通知栏
                .setShowNotification(true)
                //是否强制更新
                .setForcedUpgrade(data.isIsForceUpdate())
                //设置下载过程的监听
                .setOnDownloadListener(new OnDownloadListener() {
                    // Both when the download starts and when it finishes, the stored login flag is
                    // cleared and an "EXIT" message is sent through Messenger. Errors and
                    // cancellation do nothing.
                    @Override
                    public void start() {
                        SPUtils.getInstance().put("satus_login", false);
                        Messenger.getDefault().sendNoMsg("EXIT");
                    }

                    @Override
                    public void downloading(int max, int progress) {

                    }

                    @Override
                    public void done(File apk) {
                        SPUtils.getInstance().put("satus_login", false);
                        Messenger.getDefault().sendNoMsg("EXIT");
                    }

                    @Override
                    public void error(Exception e) {
                    }

                    @Override
                    public void cancel() {

                    }
                });
        // The version name and description come from the server data. The version code is a fixed
        // value and does not come from the server.
        DownloadManager.getInstance(activity)
                .setApkName("appupdate.apk")
                .setApkUrl(data.getDownloadUrl())
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate")
                .setApkVersionCode(10000)
                .setApkVersionName(data.getAppVersion())
                .setSmallIcon(R.mipmap.logo)
                .setAuthorities(getApplication().getPackageName())
                .setApkDescription(data.getContent())
                .download();
    }

}
