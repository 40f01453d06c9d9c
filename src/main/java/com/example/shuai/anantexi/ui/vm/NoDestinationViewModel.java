/*
 * Drives the in-trip screen of an order: it shows live distance, time and fare pushed over the
 * RxBus, speaks notices and ends the trip through the backend. The constructor sets up the shared
 * speech synthesizer, and init stores the order number and user id, the order number being what
 * jiuPian later sends. registerRxBus must run for pushes to reach the bound fields. Both bus
 * subscriptions hand their events to one Handler, which writes the fields on that handler's
 * thread; removeRxBus drops the subscriptions and every queued message. endTrip posts the end
 * request and, on status 200, speaks a closing notice and opens the trip-done screen with the
 * response.
 */
package com.example.shuai.anantexi.ui.vm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.example.shuai.anantexi.entity.OrderFeePushEntity;
import com.example.shuai.anantexi.entity.bean.ObjectDataBean;
import com.example.shuai.anantexi.entity.bean.StringDataBean;
import com.example.shuai.anantexi.entity.bean.TrSearchBean;
import com.example.shuai.anantexi.log.manager.LogManager;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.fragment.TripDoneFragment;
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

public class NoDestinationViewModel extends BaseViewModel {

    /**
     * Changed only by the handler's delayed what 2 messages; starts true.
     */
    public boolean isNetworkEnable = true;
    SpeechSynthesizer mSpeechSynthesizer = null;
    /**
     * Initial texts shown until the first fare push replaces them in the handler.
     */
    public ObservableField<String> mail = new ObservableField<>("0.0");
    public ObservableField<String> time = new ObservableField<>("0");
    public ObservableField<String> amount = new ObservableField<>("0.00");
    /**
     * Flipped instead of set to a fixed value, so each call changes it and ObservableBoolean
     * notifies observers; the true or false value itself carries no meaning.
     */
    public ObservableBoolean isSuccess = new ObservableBoolean(true);
    public ObservableField<TrSearchBean> trResult = new ObservableField<>();
    public ObservableField<String> destInfo = new  ObservableField<>("到达目的地");
    public ObservableDouble lng = new ObservableDouble();
    public ObservableDouble lat = new ObservableDouble();
    public ObservableBoolean start = new ObservableBoolean(false);


    private Disposable mSubscription;
    private Disposable mSubscription2;
    private static final String TAG = "NoDestinationViewModel";
    private long orderNo;
    private int uid;

    public NoDestinationViewModel(@NonNull Application application) {
        super(application);

        // getInstance returns a shared synthesizer, configured here once per view model in mixed
        // online and offline mode with speaker 0, speed 6 and full volume on both channels.
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(getApplication());
        mSpeechSynthesizer.setAppId("YOUR_APP_ID");
        mSpeechSynthesizer.setApiKey("YOUR_API_KEY","YOUR_SECRET_KEY");
        mSpeechSynthesizer.auth(TtsMode.MIX);
        mSpeechSynthesizer.initTts(TtsMode.MIX);

        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER,"0");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED,"6");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE,SpeechSynthesizer.MIX_MODE_HIGH_SPEED_NETWORK);

        mSpeechSynthesizer.setStereoVolume(1.0f,1.0f);
    }

    /**
     * Must be called before jiuPian, which sends orderNo; until then it is 0.
     */
    public void   init(Activity activity, long orderNo, int uid){
        this.orderNo = orderNo;
        this.uid = uid;
    }

    /**
     * Ends the trip on the backend with the stored TOKEN; the request is bound to the activity's
     * lifecycle and shows a progress dialog while it runs.
     */
    public void endTrip(Activity activity,final String orderNo){

        RetrofitClient.getInstance().create(ApiService.class)
                .endTrip(orderNo,  SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<ObjectDataBean>() {
                    @Override
                    public void accept(ObjectDataBean bean) throws Exception {
                        dismissDialog();
                        // 200 is the success status; any other value shows the server message and
                        // leaves this screen open.
                        if(bean.getStatus() == 200){

                            mSpeechSynthesizer.speak("行程结束。请带好随身物品，开门小心后方来车，如不满意请拨打投诉电话。");
                            Bundle bundle = new Bundle();
                            // The whole response is serialized to JSON under the amount key for
                            // the trip-done screen to read.
                            bundle.putString("amount",new Gson().toJson(bean));
                            bundle.putString("orderNo",orderNo);
                            startContainerActivity(TripDoneFragment.class.getCanonicalName(),bundle);

                            finish();
                        }
                        else {
                            // Trace for a non-200 reply: flipped here and again in the completion
                            // action, so true becomes false and then true again, giving two change
                            // notifications.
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
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // On a 200 reply this is the only flip of isSuccess.
                        isSuccess.set(!isSuccess.get());
                        dismissDialog();
                    }
                });


    }
    /**
     * Speaks any text through the synthesizer configured in the constructor.
     */
    public void speek(String content){
        mSpeechSynthesizer.speak(content);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
                // what 1 carries an OrderFeePushEntity whose mile, times and order amount replace
                // the three displayed strings.
                if(msg.what == 1){
                    OrderFeePushEntity orderFeePushEntity = (OrderFeePushEntity) msg.obj;
                    mail.set(orderFeePushEntity.getData().getMile());
                    time.set(orderFeePushEntity.getData().getTimes());
                    amount.set(orderFeePushEntity.getData().getOrderAmount());
                }
                else if(msg.what == 2){
                    String type = (String) msg.obj;
                    if(type != null){
                        // Only the exact strings for no network and connected change the flag; any
                        // other text is ignored.
                        if("没有网络".equals(type)){
                            isNetworkEnable = false;
                        }
                        else if("联网".equals(type)){
                            isNetworkEnable = true;
                        }
                    }
                }
       }
    };

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Fee pushes are wrapped as what 1 and sent without delay.
        mSubscription = RxBus.getDefault().toObservable(OrderFeePushEntity.class)
                .subscribe(new Consumer<OrderFeePushEntity>() {
                    @Override
                    public void accept(OrderFeePushEntity orderFeePushEntity) throws Exception {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = orderFeePushEntity;
                        handler.sendMessage(msg);
                    }
                });

        // Receives every String posted on the default RxBus, not only network notices; the handler
        // filters them.
        mSubscription2 = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String type) throws Exception {
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = type;
                        // network state changes are applied after a delay
                        handler.sendMessageDelayed(msg,22000);
                    }
                });
        // Registered with RxSubscriptions so removeRxBus can remove both.
        RxSubscriptions.add(mSubscription);
        RxSubscriptions.add(mSubscription2);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mSubscription2);
        // The null token clears every pending message, including network changes still waiting out
        // their 22-second delay.
        handler.removeCallbacksAndMessages(null);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Requests map matching for the stored order number, turned into text by concatenation, and
     * only logs the returned status or the error; it has no lifecycle binding or dialog.
     */
    public void  jiuPian(){
        RetrofitClient.getInstance().create(ApiService.class)
                .orderMapMatch(orderNo+"", SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .subscribe(new Consumer<StringDataBean>() {
                    @Override
                    public void accept(StringDataBean objectDataBean) throws Exception {
                        LogManager.getManager(getApplication()).log(TAG,"--- 联网,调用纠偏成功 status:"+objectDataBean.getStatus(),Log.DEBUG);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogManager.getManager(getApplication()).log(TAG,"--- 联网,调用纠偏失败 status:"+throwable.getMessage(),Log.DEBUG);
                    }
                });
    }
}
