/*
 * Backs the screen shown after payment is received: it loads the order's addresses, lets the
 * driver rate the order once, and closes with a rest or continue choice. requestDetails fills the
 * bound fields from the order detail response. A score sent through Messenger marks the order as
 * rated and blocks any further rating. The rest and continue buttons post a String on RxBus for
 * other subscribers and then close the page.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.example.shuai.anantexi.entity.bean.OrderDetailsBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.activity.EvaluateActivity;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 收钱成功，评价
 *
 */

public class ReceivedMoneyViewModel extends BaseViewModel {
    /**
     * Holds the score received through Messenger. It starts at 0 until a score arrives.
     */
    public ObservableField<Integer> score = new ObservableField<>(0);
    public ObservableField<String> originAddr = new ObservableField<>("");
    public ObservableField<String> destAddr = new ObservableField<>("");
    public ObservableField<String> endNum = new ObservableField<>("");

    /**
     * Set only by the Messenger callback. Once it is true, gotoEvalute shows a toast instead of
     * opening the rating screen.
     */
    public boolean isEvalute = false;
    /**
     * Set from outside and passed to EvaluateActivity. It is separate from the orderNo parameter
     * of requestDetails.
     */
    public String orderNo;

    public ReceivedMoneyViewModel(@NonNull Application application) {
        super(application);

        // Listens for an Integer sent under the token "score", so a rating made in
        // EvaluateActivity updates this screen and disables rating again.
        Messenger.getDefault().register(this, "score", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                score.set(integer);
                isEvalute = true;
            }
        });
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    // 评价
    public BindingCommand gotoEvalute = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This guard only works after a score has come back through Messenger. Before that,
            // each tap opens the rating screen again.
            if (isEvalute) {
                ToastUtils.showShort("您已评价");
                return;
            }
            // 评价界面
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", orderNo);
            startActivity(EvaluateActivity.class, bundle);
        }
    });

    public BindingCommand rest = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts a plain String on RxBus for any String subscriber. Subscribers that filter for
            // "ORDER_STATUS_CHANGE" ignore it.
            RxBus.getDefault().post("休息");
            finish();
        }
    });

    public BindingCommand continueWork = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Works the same as rest but posts "继续接单", then closes this screen.
            RxBus.getDefault().post("继续接单");
            finish();
        }
    });

    public void requestDetails(String orderNo, Activity activity) {

        // Loads the order detail for the given order and token, bound to the activity's lifecycle.
        // On status 200 it fills the origin, destination and phone tail. Otherwise it shows the
        // server's message.
        RetrofitClient.getInstance().create(ApiService.class).userOrderDetail(orderNo, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<OrderDetailsBean>() {
                    @Override
                    public void accept(OrderDetailsBean orderDetailsBean) throws Exception {
                        dismissDialog();
                        if (orderDetailsBean.getStatus() == 200) {
                            originAddr.set(orderDetailsBean.getData().getOriginAddr());

                            String endAdd = orderDetailsBean.getData().getDestAddr();
                            // An empty or null destination is shown as "乘客目的地" instead of a blank
                            // field.
                            endAdd = TextUtils.isEmpty(endAdd) ? "乘客目的地" : endAdd;
                            destAddr.set(endAdd);

                            String mobile = SPUtils.getInstance().getString("mobile");
                            if (TextUtils.isEmpty(mobile)) {
                                endNum.set("尾号未知");
                            } else {
                                // The tail is taken from the locally stored "mobile" preference,
                                // not from the order data. A stored value ending in 5678 is shown
                                // as "尾号5678".
                                endNum.set("尾号" + mobile.substring(mobile.length() - 4, mobile.length()));
                            }
                        } else {
                            ToastUtils.showShort(orderDetailsBean.getMessage());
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
}
