/*
 * Shows a forced-dispatch order pushed as a JSON string over RxBus, speaks prompts through the
 * speech synthesizer, and sends the driver's accept or refuse result to the server at most once.
 * registerRxBus routes order notifications and status changes through a Handler. Notifications
 * fill the observable fields via setData, and a status change may close the screen when it
 * concerns the same order. Both button commands and the auto-refusal in setData meet in
 * forceResult, whose isSubmit flag blocks a second submission. The constructor configures the
 * synthesizer and loads the alert sound, and onCleared releases the sound pool.
 */
package com.example.shuai.anantexi.ui.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableField;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.entity.OrderStatusChangeBean;
import com.example.shuai.anantexi.entity.bean.QiangPaiBean;
import com.example.shuai.anantexi.entity.bean.StringDataBean;
import com.example.shuai.anantexi.log.manager.LogManager;
import com.example.shuai.anantexi.service.ApiService;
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

//强派订单ViewModel
public class ForceOrderViewModel extends BaseViewModel {

    //用于更新界面上的数据
    public ObservableField<String> orderNo = new ObservableField<>("");
    public ObservableField<String> startAddress = new ObservableField<>("");
    public ObservableField<String> endAddress = new ObservableField<>("");
    public ObservableField<String> orderDistance = new ObservableField<>("0");
    public ObservableField<String> customDistance = new ObservableField<>("0");
    /**
     * Seconds taken from the order's total wait time and shown as text; setData also uses the same
     * number to decide on auto-refusal.
     */
    public ObservableField<String> leftSecond = new ObservableField<>("0");
    public ObservableField<String> estimateAmount = new ObservableField<>("");
    /**
     * Origin coordinates; they stay unset when the order has none or when the values do not parse
     * as numbers.
     */
    public ObservableField<Double> longitude = new ObservableField<>();
    public ObservableField<Double> latitude = new ObservableField<>();


    /**
     * Set before the first result request and never cleared in this class, so at most one accept
     * or refuse is sent per view model, and later attempts only show a toast.
     */
    public boolean isSubmit = false;

    SpeechSynthesizer mSpeechSynthesizer = SpeechSynthesizer.getInstance();

    //初始化语音合成并播放提示音
    public ForceOrderViewModel(@NonNull Application application) {
        super(application);

        // The shared synthesizer instance is configured here for mixed mode, speaker 0 and speed 6
        // before any speak call in this class.
        mSpeechSynthesizer.setContext(getApplication());
        mSpeechSynthesizer.setAppId("YOUR_APP_ID");
        mSpeechSynthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        mSpeechSynthesizer.auth(TtsMode.MIX);
        mSpeechSynthesizer.initTts(TtsMode.MIX);
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "6");
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_NETWORK);

        mSpeechSynthesizer.setStereoVolume(1.0f, 1.0f);

        // A SoundPool with up to 100 streams on the music stream. It plays the order sound once as
        // soon as the sound has loaded.
        soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 0);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Plays the sample handed to the callback once, at full left and right volume,
                // priority 1, no loop and normal rate.
                soundPool.play(sampleId, 1, 1, 1, 0, 1);
            }
        });
        // soundId keeps the load result, but playback uses the sampleId passed to the load
        // listener.
        soundId = soundPool.load(getApplication(), R.raw.order, 1);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Frees the pool's loaded sounds and streams when the view model is cleared.
        soundPool.release();
    }

    //返回按钮点击
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //拒绝按钮点击
    public BindingCommand refuseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LogManager.getManager(getApplication()).log("ForceOrderViewModel", "手动点了拒绝", Log.DEBUG);
            // Refusal is sent as result 0, and acceptance below as result 1.
            forceResult(orderNo.get(), 0);
        }
    });

    //接受按钮点击
    public BindingCommand acceptCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LogManager.getManager(getApplication()).log("ForceOrderViewModel", "手动点了接受", Log.DEBUG);
            forceResult(orderNo.get(), 1);
        }
    });

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // what 1 carries an order notification string in obj.
                case 1:
                    String data = (String) msg.obj;
                    setData(data);
                    break;
                // what 2 carries a status change JSON in the bundle's "text" entry; Gson returns
                // null for empty input, and that ends handling.
                case 2:
                    Bundle bundle = msg.getData();
                    String text = bundle.getString("text");
                    Gson gson = new Gson();
                    OrderStatusChangeBean orderStatusChangeBean = gson.fromJson(text, OrderStatusChangeBean.class);
                    if (orderStatusChangeBean == null) return;
                    // The order number is turned into a string before the comparison, so a null
                    // becomes "null", and events for other orders are ignored.
                    if (("" + orderStatusChangeBean.getData().getOrderNo()).equals(orderNo.get())) {
                        int orderStatus = orderStatusChangeBean.getData().getOrderStatus();
                        // Status 9 stops any speech, queues the same phrase three times and
                        // closes. Any status other than 1 stops speech, waits one second and
                        // closes, and status 1 keeps the screen open.
                        if (orderStatus == 9) {
                            mSpeechSynthesizer.stop();
                            mSpeechSynthesizer.speak("订单已取消");
                            mSpeechSynthesizer.speak("订单已取消");
                            mSpeechSynthesizer.speak("订单已取消");
                            finish();
                        } else if (orderStatus != 1) {
                            mSpeechSynthesizer.stop();
                            try {
                                Thread.sleep(1000);
                            } catch (Exception e) {
                            }
                            finish();
                        }
                    }
                    break;
            }
        }
    };

    SoundPool soundPool;
    int soundId;

    public void setData(String data) {
        // Speech starts before parsing, so the prompt is already queued even if the payload proves
        // malformed.
        mSpeechSynthesizer.speak("系统派单务必接单，将奖励1-3元，每日可无责改派两次。");


        QiangPaiBean orderData = new Gson().fromJson(data, QiangPaiBean.class);
        QiangPaiBean.QiangPaiData qiangPaiData = orderData.getData();
        orderNo.set(qiangPaiData.getOrderNo());
        // Optional text fields are overwritten only when non-empty, so a missing value keeps the
        // previous text or the initial default.
        if (!TextUtils.isEmpty(qiangPaiData.getOriginAddr())) {
            startAddress.set(qiangPaiData.getOriginAddr());
        }
        if (!TextUtils.isEmpty(qiangPaiData.getDestAddr())) {
            endAddress.set(qiangPaiData.getDestAddr());
        }
        if (!TextUtils.isEmpty(qiangPaiData.getEstimateDistance())) {
            // The distance gains an "m" suffix, so "850" is shown as "850m".
            customDistance.set(qiangPaiData.getEstimateDistance() + "m");
        }

        if (!TextUtils.isEmpty(qiangPaiData.getEstimateAmount()))
            estimateAmount.set(qiangPaiData.getEstimateAmount());
        int second = qiangPaiData.getTotalWaitTime();
        leftSecond.set("" + second);
        // Both coordinates share one try block: if longitude fails to parse, latitude is not
        // attempted and the error is dropped.
        try {
            if (!TextUtils.isEmpty(qiangPaiData.getOriginLng()))
                longitude.set(Double.valueOf(qiangPaiData.getOriginLng()));
            if (!TextUtils.isEmpty(qiangPaiData.getOriginLat()))
                latitude.set(Double.valueOf(qiangPaiData.getOriginLat()));
        } catch (Exception e) {

        }
        // For example, a totalWaitTime of 1, 0 or less logs and sends result 0 at once, while 2 or
        // more leaves the decision to the buttons.
        if (second <= 1) {//如果是自动拒绝，发起一次请求，将待派单放入抢派表中
            LogManager.getManager(getApplication()).log("ForceOrderViewModel", "自动拒绝，读秒： " + second, Log.DEBUG);
            forceResult(qiangPaiData.getOrderNo(), 0);
        }
    }

    //RxBus接收数据

    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every String posted on the bus is inspected, and a message containing both markers is
        // treated as a notification because that check comes first.
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (s.contains("ORDER_SEND_NOTIFY")) {
                            Message message = new Message();
                            message.obj = s;
                            message.what = 1;
                            handler.sendMessage(message);
                        } else if (s.contains("ORDER_STATUS_CHANGE")) {
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("text", s);
                            message.setData(bundle);
                            message.what = 2;
                            handler.sendMessage(message);
                        }
                    }
                });

        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    //移除RxBus
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Pairs with registerRxBus by removing the subscription stored there.
        RxSubscriptions.remove(mSubscription);
    }

    //强派结果上送
    private synchronized void forceResult(String orderNo, int result) {
        // Together, synchronized and the flag let only one request through even when a tap races
        // the auto-refusal.
        if (isSubmit) {
            ToastUtils.showShort("订单处理中，请稍后...");
            return;
        }
        LogManager.getManager(getApplication()).log("ForceOrderViewModel", "强派结果上送： orderNo=" + orderNo + " agree=" + result, Log.DEBUG);
        isSubmit = true;
        // Any ongoing prompt is cut off before the request, so the outcome phrase spoken later is
        // not left queued behind it.
        mSpeechSynthesizer.stop();
        RetrofitClient.getInstance().create(ApiService.class).forceSendOrderResult(orderNo, result, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("请稍等...");
                    }
                }).subscribe(new Consumer<StringDataBean>() {
            // Every response, whether 200 or not, ends with a 1.2 second pause and finish. The
            // spoken phrase depends on result, where 1 means accepted and 0 means refused.
            @Override
            public void accept(StringDataBean bean) throws Exception {
                dismissDialog();
                if (bean.getStatus() == 200) {
                    if (result == 1) {
                        LogManager.getManager(getApplication()).log("ForceOrderViewModel", "接受返回结果： " + bean.getMessage(), Log.DEBUG);
                        ToastUtils.showShort("接单成功");
                        mSpeechSynthesizer.speak("接单成功，您将得到派单奖励！");
                    } else {
                        LogManager.getManager(getApplication()).log("ForceOrderViewModel", "拒绝了返回结果： " + bean.getMessage(), Log.DEBUG);
                        ToastUtils.showShort("已拒绝派单");
                        mSpeechSynthesizer.speak("如果您拒绝派单将被处以罚金！");
                    }
                } else {
                    LogManager.getManager(getApplication()).log("ForceOrderViewModel", bean.getStatus() + "--- " + bean.getMessage(), Log.DEBUG);
                    ToastUtils.showShort(bean.getMessage());
                }
                try {
                    Thread.sleep(1200);
                } catch (Exception e) {
                }
                finish();
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // A network or parsing failure also closes the screen, after a generic toast.
                dismissDialog();
                throwable.printStackTrace();
                ToastUtils.showShort("服务器开小差了！");
                finish();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // Completion dismisses the dialog again, although both handlers above already do.
                dismissDialog();
            }
        });
    }
}
