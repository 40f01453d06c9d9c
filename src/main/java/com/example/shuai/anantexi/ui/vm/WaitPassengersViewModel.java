/*
 * Backs the screen where a driver waits for the passenger. It configures a speech synthesizer,
 * binds to WSService to reach a socket, and exposes binding commands for going back, dialling the
 * passenger and toggling the cancel panel. start reports the route over the socket, asks the
 * server to begin the trip and opens a map screen. The cancel flow checks exemption and then
 * cancels. String events from RxBus that carry ORDER_STATUS_CHANGE go through a Handler, which
 * closes the screen when this order reaches status 9.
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
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.example.shuai.anantexi.entity.OrderStatusChangeBean;
import com.example.shuai.anantexi.entity.bean.BeginTripDataBean;
import com.example.shuai.anantexi.entity.bean.CancelOrderExemptionBean;
import com.example.shuai.anantexi.entity.bean.PushOrderData;
import com.example.shuai.anantexi.entity.bean.PustOrder;
import com.example.shuai.anantexi.entity.bean.ReciveOrderBean;
import com.example.shuai.anantexi.log.manager.LogManager;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.service.WSService;
import com.example.shuai.anantexi.ui.activity.NavigationActivity;
import com.example.shuai.anantexi.ui.activity.NoDestinationMapActivity;
import com.example.shuai.anantexi.ui.fragment.OrderCancleFragment;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WaitPassengersViewModel extends BaseViewModel {
    private static final String TAG = "WaitPassengersViewModel";
    private Activity activity ;
    /**
     * Holds the RxBus subscription from registerRxBus so that removeRxBus can detach the same one.
     */
    private Disposable mSubscription;
    /**
     * Both values come from initData; orderNo is later compared as text against the numeric order
     * number in pushed messages.
     */
    private String phoneNum,orderNo;
    /**
     * Filled in by start from the order in the bundle, then sent in the route report.
     */
    private int uid;
    private WSService wsService;
    /**
     * Taken from getInstance rather than constructed, then configured once in the constructor;
     * start and the handler both speak through it.
     */
    SpeechSynthesizer mSpeechSynthesizer = SpeechSynthesizer.getInstance();
    /**
     * Public and true by default; start reads it on success to choose between the navigation
     * screen and the screen for orders without a destination.
     */
    public boolean isHaveDest = true;
    //起点地址
    public ObservableField<String> startAdd = new ObservableField<>("");
    // 终点地址
    public ObservableField<String> endAdd = new ObservableField<>("");
    // 终点个数
    public ObservableField<String> endNum = new ObservableField<>("");
    //当前乘车次数
    public ObservableField<String> byCarTimes = new ObservableField<>("乘车0次");

    /**
     * Goes false when beginTrip fails or returns a non-200 status, and back to true when a request
     * completes.
     */
    public ObservableBoolean isSuccess = new ObservableBoolean(true);

    /**
     * Flipped on each tap of cancleOrderCommand, so the view sees open/close alternate.
     */
    public ObservableBoolean cancleOrder = new ObservableBoolean(false);


    public WaitPassengersViewModel(@NonNull Application application) {
        super(application);

        // The context has to be set before auth and initTts, which follow.
        mSpeechSynthesizer.setContext(getApplication());
        // 语音开发者平台上注册应用得到的App ID
        mSpeechSynthesizer.setAppId("YOUR_APP_ID");
        mSpeechSynthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");// apikey和secretkey在语音合成开发者平台上注册获取

        // Authorises and then initialises in mixed online/offline mode; the setParam calls after
        // this tune the already initialised engine.
        mSpeechSynthesizer.auth(TtsMode.MIX);  //离在线混合语音合成

        mSpeechSynthesizer.initTts(TtsMode.MIX);// 初始化tts

        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        // 设置合成的语速
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "6");
        // 混合模式下的在线/离线切换策略
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE,
                SpeechSynthesizer.MIX_MODE_HIGH_SPEED_NETWORK);

        // Full volume on both the left and the right channel.
        mSpeechSynthesizer.setStereoVolume(1.0f, 1.0f);
    }


    /**
     * Must run before start, the call command or the cancel flow, because they read activity,
     * phoneNum and orderNo set here. Binding is asynchronous, so wsService stays null until
     * onServiceConnected fires.
     */
    public void initData(Activity act,String phone,String orderNo){
        this.activity = act;
        this.phoneNum = phone;
        this.orderNo = orderNo;
        // BIND_AUTO_CREATE creates the service if it is not running; onDestroy unbinds through the
        // same connection object.
        act.bindService(new Intent(act, WSService.class), connection, Context.BIND_AUTO_CREATE);
    }


    /**
     * wsService is null before the connection is made and after it drops. Every caller checks
     * for null first.
     */
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes the service returns its own WSBinder, which holds only in-process
            // binding.
            wsService = ((WSService.WSBinder)service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            wsService = null;
        }
    };

    ///返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();

        }
    });

    //打电话
    public BindingCommand callCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null or empty number shows a toast instead of opening the dialer.
            if(phoneNum != null && !phoneNum.equals("")){
                // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                // placed without the user.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNum));
                // activity comes from initData; without that call this dereference fails.
                activity.startActivity(intent);
            }else {
                ToastUtils.showShort("电话格式不正确");
            }
        }
    });
    //取消行程
    public BindingCommand cancleOrderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
         cancleOrder.set(!cancleOrder.get());
        }
    });


    //行程详情
    public BindingCommand tripDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
           // Only shows a toast; no screen is opened.
           ToastUtils.showShort("行程详情");
        }
    });

    /**
     * Long.parseLong throws on a non-numeric orderId before anything is sent. The route report
     * goes out only if the service is already bound; otherwise it is skipped without notice, and
     * beginTrip is still requested. The report carries the uid of the order in the bundle's "item".
     */
    public void start(Activity activity,String orderId,Bundle bundle){
        // The bundle's "item" must be a ReciveOrderBean, or the cast throws before any request is
        // made.
        uid = ((ReciveOrderBean) bundle.getSerializable("item")).getData().getUid();
        PushOrderData orderData = new PushOrderData(Long.parseLong(orderId),uid,2,"","0");
        PustOrder order = new PustOrder("DRIVING_ROUTE_REPORT",orderData);
        if(null != wsService) {
            wsService.sendText(new Gson().toJson(order));
        }
        RetrofitClient.getInstance().create(ApiService.class)
                .beginTrip(orderId,SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity)) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {//请求订阅
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog appears when the request is subscribed; success,
                        // error and completion each dismiss it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BeginTripDataBean>() {
                    @Override
                    public void accept(BeginTripDataBean bean) throws Exception {
                        dismissDialog();
                        // Only status 200 counts as success; any other status shows the server
                        // message and stays on this screen.
                        if(bean.getStatus() == 200){
                            mSpeechSynthesizer.speak("您已上车，凡人车不符，态度恶略，私下议价，推荐其他打车方式，或其他不满意，请联系客服核实后将补偿5至10元");
                            try {
                                // The trip data returned is stored under "trid_str" for later
                                // screens; null data is logged, the screen closes and no map
                                // screen opens.
                                if(null != bean.getData()) {
                                    SPUtils.getInstance().put("trid_str", bean.getData());
                                }else{
                                    LogManager.getManager(activity).log(TAG,"轨迹id为空，数据有误",Log.DEBUG);
                                    finish();
                                    return;
                                }
                            }catch (Exception e){

                            }
                            if(isHaveDest) {
                                // The same bundle received by start is forwarded, so the next
                                // screen gets the same "item".
                                startActivity(NavigationActivity.class, bundle);
                            }else{
                                startActivity(NoDestinationMapActivity.class, bundle);
                            }
                            // Closes this screen after launching the map screen, so back
                            // navigation does not return here.
                            finish();
                        }else{
                            isSuccess.set(false);
                            ToastUtils.showShort(bean.getMessage());
                        }

                    }
//请求出错
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Clears the flag so bound views can react to the failure.
                        isSuccess.set(false);

                        throwable.printStackTrace();
                        // The toast below casts to ResponseThrowable, relying on
                        // exceptionTransformer to have converted the error.
                        dismissDialog();
                        //显示错误信息
                        ToastUtils.showShort(((ResponseThrowable)throwable).message);
                    }
//请求完成
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // A finished request leaves the flag true again, so a later failure is a
                        // change that resets the slider too.
                        isSuccess.set(true);
                        dismissDialog();
                    }
                });
    }
    //是否免责
    public void  isCancelOrderExemption(){
        // The dialog is shown right away here, whereas start shows it on subscription.
        showDialog();
        RetrofitClient.getInstance().create(ApiService.class)
                .isCancelOrderExemption(orderNo,SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity)) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换

                .subscribe(new Consumer<CancelOrderExemptionBean>() {
                    @Override
                    public void accept(CancelOrderExemptionBean bean) throws Exception {
                        dismissDialog();
                        // On 200 both outcomes go on to cancel; the exemption flag only changes
                        // the toast text.
                        if(bean.getStatus() == 200){
                           //是否免责
                            if(bean.getData().isExemption()){
                                ToastUtils.showShort("免责取消订单");
                            }else{
                                ToastUtils.showShort("有责取消订单，支付费用");
                            }

                            cancleOrder();

                        }else{
                            // A non-200 reply stops the flow, so no cancel request is made.
                            ToastUtils.showShort(bean.getMessage());
                        }

                    }
//请求出错
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        throwable.printStackTrace();
                        dismissDialog();
                        //显示错误信息
                        ToastUtils.showShort(((ResponseThrowable)throwable).message);
                    }
//请求完成
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                      dismissDialog();
                    }
                });
    }

    /**
     * Called only after a successful exemption check; the method shares its name with the boolean
     * field.
     */
    private void cancleOrder() {
        showDialog();
        RetrofitClient.getInstance().create(ApiService.class)
                .cancelOrder(orderNo,SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity)) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .subscribe(new Consumer<CancelOrderExemptionBean>() {
                    @Override
                    public void accept(CancelOrderExemptionBean bean) throws Exception {
                        dismissDialog();
                        if(bean.getStatus() == 200){
                          Bundle bundle = new Bundle();
                          // The cancel screen gets the order number under "orderNo", and this
                          // screen closes once it has started.
                          bundle.putString("orderNo",orderNo);
                            startContainerActivity(OrderCancleFragment.class.getCanonicalName(),bundle);
                            finish();
                        }else{
                            ToastUtils.showShort(bean.getMessage());
                        }

                    }
//请求出错
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        throwable.printStackTrace();
                        dismissDialog();
                        //显示错误信息
                        ToastUtils.showShort(((ResponseThrowable)throwable).message);
                    }
//请求完成
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });

    }

    /**
     * Built with no Looper argument, so it uses the Looper of the thread that constructs the view
     * model and handles bus events there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1 is the only what value registerRxBus sends.
            if(msg.what == 1){
                // Gson returns null when the string is null, which the check below catches.
                OrderStatusChangeBean orderStatusChangeBean = new Gson().fromJson(msg.getData().getString("text"), OrderStatusChangeBean.class);
                if(null == orderStatusChangeBean){
                    return;
                }
                if(orderStatusChangeBean.getData().getOrderStatus() == 9){
                    long orderNo = orderStatusChangeBean.getData().getOrderNo();
                    // The pushed order number is a long, so it is turned into a string for the
                    // comparison; events for other orders are ignored.
                    if(WaitPassengersViewModel.this.orderNo.equals(orderNo + "")) {
                        mSpeechSynthesizer.speak("订单已取消");
                        mSpeechSynthesizer.speak("订单已取消");
                        mSpeechSynthesizer.speak("订单已取消");
                        // Closes the screen right after queuing the announcement.
                        finish();
                    }
                }

            }
        }
    };


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every String posted to the default bus; the contains check keeps only order
        // status messages.
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new  Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        if(msg.contains("ORDER_STATUS_CHANGE")){

                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            // The raw JSON goes under "text", the key handleMessage reads.
                            bundle.putString("text",msg);
                            message.setData(bundle);
                            message.what = 1;
                            handler.sendMessage(message);

                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Detaches the subscription stored in registerRxBus; calling this before registerRxBus
        // passes null.
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with bindService in initData, which must have run, or activity is null here.
        activity.unbindService(connection);
    }
}
