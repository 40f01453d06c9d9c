/*
 * Drives the driver's screen while heading to pick up a passenger: it offers calling the
 * passenger, navigating to them, reporting arrival and cancelling the order, and it announces
 * events by speech. initData must run first, because the activity, phone number, bundle and order
 * number it stores are read by the commands and requests. Location and order-status events arrive
 * over RxBus, and status pushes are passed to a Handler before they are processed. Reporting
 * arrival opens the waiting screen, while cancelling first checks whether the driver is liable and
 * then cancels.
 */
package com.example.shuai.anantexi.ui.vm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.services.core.LatLonPoint;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.example.shuai.anantexi.entity.LocationEntity;
import com.example.shuai.anantexi.entity.OrderStatusChangeBean;
import com.example.shuai.anantexi.entity.bean.CancelOrderExemptionBean;
import com.example.shuai.anantexi.entity.bean.StringDataBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.activity.NavigationActivity;
import com.example.shuai.anantexi.ui.activity.WaitPassengersActivity;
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
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 接乘客
 */

public class PickPassengersViewModel extends BaseViewModel {
    // 是否显示取消订单
    public ObservableBoolean showCancle = new ObservableBoolean(false);
    public ObservableField<String> distance = new ObservableField<>("");
    public ObservableField<String> startAdd = new ObservableField<>("");
    public ObservableField<String> endAdd = new ObservableField<>("");
    public ObservableField<String> endNum = new ObservableField<>("");
    /**
     * Records the outcome of every arrival request: success sets it to flag*2+1 and failure to
     * flag*2+2. Starting from 0, a failure gives 2 and a later success gives 5.
     */
    public ObservableInt flag = new ObservableInt(0);

    /**
     * Supplied through initData. It is used for the dial dialog, for starting the dialer and as
     * the lifecycle owner of the cancel requests.
     */
    private Activity activity;
    /**
     * Bundle received from initData and shared by navigation and the arrival step, so keys written
     * by natiCommand travel on to WaitPassengersActivity.
     */
    private Bundle bundle;
    private String phoneNum;
    private String orderNo;

    /**
     * Single speech-synthesis engine instance, configured once in the constructor and reused for
     * the arrival and cancellation announcements.
     */
    SpeechSynthesizer mSpeechSynthesizer = SpeechSynthesizer.getInstance();

    public PickPassengersViewModel(@NonNull Application application) {
        super(application);

        // 初始化tts
        mSpeechSynthesizer.setContext(getApplication());
        mSpeechSynthesizer.setAppId("YOUR_APP_ID");
        mSpeechSynthesizer.setApiKey("YOUR_API_KEY", "YOUR_SECRET_KEY");
        // Authorisation and engine initialisation both use TtsMode.MIX, and the speaker, speed and
        // mix-mode parameters are set only after the engine is initialised.
        mSpeechSynthesizer.auth(TtsMode.MIX);
        mSpeechSynthesizer.initTts(TtsMode.MIX);
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0"); // 设置发声的人声音
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "6"); // 设置合成的语速
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_NETWORK); // 设置合成条件
        mSpeechSynthesizer.setStereoVolume(1.0f, 1.0f); // 设置左右声道音量
    }


    /**
     * 返回按钮的点击事件
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    // 显示/隐藏取消订单
    public BindingCommand cancaleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the bound flag, so each tap shows or hides the cancel panel.
            showCancle.set(!showCancle.get());
        }
    });

    // 拨打电话
    public BindingCommand callCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null or empty number shows a toast and opens no dialog, so phoneNum must be set by
            // initData beforehand.
            if (phoneNum == null || phoneNum.equals("")) {
                ToastUtils.showShort("电话格式不正确");
                return;
            }
            MaterialDialogUtils.showBasicDialog(activity, phoneNum).positiveText("呼叫").onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // ACTION_DIAL only opens the dialer with the number filled in. The driver
                    // still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phoneNum);
                    intent.setData(data);
                    activity.startActivity(intent);
                }
            }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                }
            }).show();
        }
    });

    // 导航
    public BindingCommand natiCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // If no location has arrived over RxBus yet, the last location saved as JSON under
            // "last_location" is used instead. If there is none, the driver is asked to retry.
            if (latLonPoint == null) {
                LocationEntity last_location = new Gson().fromJson(SPUtils.getInstance().getString("last_location"), LocationEntity.class);
                if (last_location == null) {
                    ToastUtils.showShort("定位中，请1分钟内再试");
                    return;
                }
                latLonPoint = new LatLonPoint(last_location.getLat(), last_location.getLng());
            }
            // 跳转导航
            bundle.putDouble("lng", latLonPoint.getLongitude());
            bundle.putDouble("lat", latLonPoint.getLatitude());
            bundle.putBoolean("isStart", false);
            startActivity(NavigationActivity.class, bundle);
        }
    });

    /**
     * 初始化数据
     */
    public void initData(Activity activity, String phoneNum, Bundle bundle, String orderNo) {
        // Must run before the commands, sendData or isCancelOrderExemption, since they all read
        // these fields.
        this.activity = activity;
        this.phoneNum = phoneNum;
        this.bundle = bundle;
        this.orderNo = orderNo;
    }


    /**
     * 到达约定地点
     */
    public void sendData(Activity activity, String orderNo) {
        // Reports arrival at the agreed address for the given order and token. The request is
        // bound to the given activity's lifecycle, and the loading dialog is shown on subscribe.
        RetrofitClient.getInstance().create(ApiService.class)
                .arriveAgreeAddr(orderNo, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<StringDataBean>() {
                    @Override
                    public void accept(StringDataBean s) throws Exception {
                        dismissDialog();
                        if (s.getStatus() == 200) {
                            flag.set(flag.get() * 2 + 1);
                            // 跳转到等待乘客
                            mSpeechSynthesizer.speak("已到达约定地点，请等待乘客上车");
                            // On status 200 the arrival is spoken, the waiting screen opens with
                            // the shared bundle and this screen closes.
                            startActivity(WaitPassengersActivity.class, bundle);
                            finish();
                        } else {
                            // A reply that is not 200 counts as a failure in flag, just like a
                            // thrown error below, and shows the server's message.
                            flag.set(flag.get() * 2 + 2);
                            ToastUtils.showShort(s.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        flag.set(flag.get() * 2 + 2);
                        throwable.printStackTrace();
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //请求完成
                        dismissDialog();
                    }
                });
    }

    /**
     * 查看订单取消是否需要扣款
     */
    public void isCancelOrderExemption() {
        // The dialog is shown here directly rather than in doOnSubscribe, so it appears before the
        // request is built.
        showDialog();
        RetrofitClient.getInstance().create(ApiService.class)
                .isCancelOrderExemption(orderNo, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 异常处理
                .subscribe(new Consumer<CancelOrderExemptionBean>() {
                    @Override
                    public void accept(CancelOrderExemptionBean cancelOrderExemptionBean) throws Exception {
                        dismissDialog();
                        if (cancelOrderExemptionBean.getStatus() == 200) {
                            // 是否有责
                            if (cancelOrderExemptionBean.getData().isExemption()) {
                                ToastUtils.showShort("免责取消订单");
                            } else {
                                ToastUtils.showShort("有责取消订单，支付费用");
                            }
                            // The actual cancellation is chained only after a successful exemption
                            // check, so there is never a cancel call without a prior check.
                            cancleOrder();
                        } else {
                            ToastUtils.showShort(cancelOrderExemptionBean.getMessage());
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
                        //请求完成
                        dismissDialog();
                    }
                });
    }

    /**
     * Sends the cancellation for the stored orderNo. On status 200 it opens the cancel fragment in
     * a container activity and closes this screen.
     */
    private void cancleOrder() {
        showDialog();
        RetrofitClient.getInstance().create(ApiService.class)
                .cancelOrder(orderNo, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 异常处理
                .subscribe(new Consumer<CancelOrderExemptionBean>() {
                               @Override
                               public void accept(CancelOrderExemptionBean cancelOrderBean) throws Exception {
                                   dismissDialog();
                                   if (cancelOrderBean.getStatus() == 200) {
                                       // A fresh bundle holding only orderNo is built here, so the
                                       // fragment does not receive the shared navigation bundle.
                                       Bundle bundle = new Bundle();
                                       bundle.putString("orderNo", orderNo);
                                       startContainerActivity(OrderCancleFragment.class.getCanonicalName(), bundle);
                                       finish();
                                   } else {
                                       ToastUtils.showShort(cancelOrderBean.getMessage());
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
                                   //请求完成
                                   dismissDialog();
                               }
                           }
                );
    }

    /**
     * Both subscriptions are kept so that removeRxBus can take them out of RxSubscriptions.
     */
    private Disposable mSubscription;
    private Disposable mSubscription2;
    // 高德地图定位经纬度，用于导航
    private LatLonPoint latLonPoint;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //获取定位
        mSubscription = RxBus.getDefault().toObservable(LocationEntity.class).subscribe(new Consumer<LocationEntity>() {
            @Override
            public void accept(LocationEntity s) throws Exception {
                // Every location event replaces the point natiCommand navigates to.
                latLonPoint = new LatLonPoint(s.getLat(), s.getLng());
            }
        });
        RxSubscriptions.add(mSubscription);

        // Any String posted on RxBus reaches this subscriber, but only those containing
        // "ORDER_STATUS_CHANGE" are forwarded. For example, "休息" and "继续接单" from the receipt
        // screen are ignored.
        mSubscription2 = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (s.contains("ORDER_STATUS_CHANGE")) {
                    // 处理推送：订单状态变化
                    Message message = new Message();
                    // The raw push text travels under the key "text", which handleMessage reads
                    // back.
                    Bundle bundle = new Bundle();
                    bundle.putString("text", s);
                    message.setData(bundle);
                    // what=1 is the only case the handler acts on.
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }
        });

        RxSubscriptions.add(mSubscription2);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //将观察者从管理站中移除
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(mSubscription2);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what) {
                case 1:{
                    // 推送取消订单时，语音提示并关闭本界面
                    String string = msg.getData().getString("text");
                    // The whole push string is parsed as JSON. A null result ends the handling
                    // without any effect.
                    OrderStatusChangeBean orderStatusChangeBean = new Gson().fromJson(string, OrderStatusChangeBean.class);
                    if(orderStatusChangeBean == null) {
                        return;
                    }
                    // Status 9 is the only value this handler reacts to. Pushes with any other
                    // status fall through to break.
                    if (orderStatusChangeBean.getData().getOrderStatus() == 9) {
                        // 是否是当前订单
                        long orderNO_now = orderStatusChangeBean.getData().getOrderNo();
                        // The pushed order number is a long, so it is turned into a string before
                        // comparing. A push for another order leaves this screen open.
                        if (orderNo.equals(orderNO_now + "")) {
                            // The cancellation is announced three times in a row, then the screen
                            // closes.
                            mSpeechSynthesizer.speak("订单已取消");
                            mSpeechSynthesizer.speak("订单已取消");
                            mSpeechSynthesizer.speak("订单已取消");
                            finish();
                            return;
                        }
                    }
                }
                break;
            }
        }
    };
}
