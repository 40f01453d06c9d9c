/*
 * Loads one order's details from the backend, turns them into display strings for a fare breakdown
 * and lets the driver dial the passenger. requestDetails fills the bound fields from the response
 * and stores the passenger's number, which callCommand later reads. callCommand also needs the
 * public activity field set, because it builds its dialog and starts the dialer from it. Missing
 * amounts are shown as 0.00 so the breakdown never shows blank lines. The jijia command opens the
 * valuation-rules fragment in a container activity.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.shuai.anantexi.entity.bean.OrderDetailsBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.fragment.ValuationRulesFragment;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrderDetailsViewModel extends BaseViewModel {

    /**
     * Must be assigned by the caller before callCommand runs; requestDetails takes its own
     * activity argument for lifecycle binding.
     */
    public Activity activity;
    /**
     * Placeholder texts shown until requestDetails replaces them.
     */
    public ObservableField<String> time = new ObservableField<>("08:08:08");
    public ObservableField<String> orderStatus = new ObservableField<>("已付款");
    public ObservableField<String> start = new ObservableField<>("");
    public ObservableField<String> end = new ObservableField<>("");
    public ObservableField<String> amount_total = new ObservableField<>("");
    public ObservableField<String> mile = new ObservableField<>("");
    public ObservableField<String> amount_mile = new ObservableField<>("");
    public ObservableField<String> amount_base = new ObservableField<>("");
    public ObservableField<String> amount_park = new ObservableField<>("");
    public ObservableField<String> amount_notice = new ObservableField<>("");
    public ObservableField<String> times = new ObservableField<>("");
    public ObservableField<String> timeAmount = new ObservableField<>("");
    /**
     * These three default to 0.00 yuan and are overwritten on a successful load.
     */
    public ObservableField<String> xiaofei = new ObservableField<>("0.00元");
    public ObservableField<String> jiangli = new ObservableField<>("0.00元");
    public ObservableField<String> info_fee = new ObservableField<>("0.00元");
    /**
     * Null until a successful load; callCommand treats null and empty alike.
     */
    public String passengerMobile;

    public OrderDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Opens ValuationRulesFragment through the container activity, with no arguments.
     */
    public BindingCommand jijiaCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ValuationRulesFragment.class.getCanonicalName());
        }
    });

    /**
     * Shows a wait dialog on subscribe and dismisses it on success, error or completion; the
     * request is bound to the activity's lifecycle.
     */
    public void requestDetails(String orderId, Activity activity) {
        RetrofitClient.getInstance().create(ApiService.class)
                .userOrderDetail(orderId, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<OrderDetailsBean>() {
                    @Override
                    public void accept(OrderDetailsBean bean) throws Exception {
                        dismissDialog();
                        // Only status 200 updates the fields; any other status keeps the previous
                        // values and toasts the server message.
                        if(bean.getStatus() == 200){
                            time.set(bean.getData().getOrderDate());
                            orderStatus.set(getStatus(bean.getData().getOrderStatus()));
                            start.set(bean.getData().getOriginAddr());
                            String destAddr = bean.getData().getDestAddr();
                            // An order with no destination shows a generic passenger-destination
                            // label instead of an empty line.
                            if (TextUtils.isEmpty(destAddr)) {
                                end.set("乘客目的地");
                            } else {
                                end.set(destAddr);
                            }
                            // The total is shown as returned, with no unit suffix or fallback.
                            amount_total.set(bean.getData().getOrderAmount());
                            // Empty or null values fall back to 0.00, for example an empty mile
                            // gives 里程（0.00公里）; the same rule applies to most amounts below.
                            String mile = TextUtils.isEmpty(bean.getData().getMile()) ? "0.00" : bean.getData().getMile();
                            OrderDetailsViewModel.this.mile.set("里程（" + mile + "公里）");
                            String mileAmountString = TextUtils.isEmpty(bean.getData().getMileAmount()) ? "0.00" : bean.getData().getMileAmount();
                            amount_mile.set(mileAmountString+ "元");
                            //基础车费
                            String baseAmountString = TextUtils.isEmpty(bean.getData().getBaseAmount()) ? "0.00" : bean.getData().getBaseAmount();
                            amount_base.set(baseAmountString + "元");
                            // Parking amount and minutes are appended as returned, without the
                            // 0.00 fallback.
                            amount_park.set(bean.getData().getParkAmount() + "元");
                            times.set("时长费（" + bean.getData().getTimes() + "分钟）");
                            //时长费
                            String timeAmountString = TextUtils.isEmpty(bean.getData().getTimeAmount()) ? "0.00" : bean.getData().getTimeAmount();
                            timeAmount.set(timeAmountString + "元");

                            String tipAmountString = TextUtils.isEmpty(bean.getData().getTipAmount()) ? "0.00" : bean.getData().getTipAmount();
                            xiaofei.set(tipAmountString + "元");

                            String rewardAmountString = TextUtils.isEmpty(bean.getData().getRewardAmount()) ? "0.00" : bean.getData().getRewardAmount();
                            jiangli.set(rewardAmountString + "元");

                            String orderInfoAmountString = TextUtils.isEmpty(bean.getData().getOrderInfoAmount()) ? "0.00" : bean.getData().getOrderInfoAmount();
                            // The information fee is shown as a deduction: 3.50 becomes -3.50元.
                            info_fee.set("-" + orderInfoAmountString+ "元");
                            // Stored for callCommand; it is not bound to the view.
                            passengerMobile = bean.getData().getPassengerMobile();
                        }
                        else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On a network or conversion error the fields keep their earlier values;
                        // the dialog is closed and the error message toasted.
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
     * Maps codes 1 to 4 to unpaid, cancelled, paid and abnormal labels; any other code yields an
     * empty string.
     */
    private String getStatus(int orderStatus){
        String status = "";
        switch (orderStatus){
            case 1:
                status = "未付款";
                break;
            case 2:
                status = "已取消";
                break;
            case 3:
                status = "已付款";
                break;
            case 4:
                status = "异常订单";
                break;
        }
        return  status;
    }

    public BindingCommand callCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A missing or empty number shows an incorrect-phone-format toast instead of the
            // dialog.
            if(passengerMobile != null && !passengerMobile.equals("")){
                MaterialDialogUtils.showBasicDialog(activity, passengerMobile)
                        .positiveText("呼叫")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // ACTION_DIAL only opens the dialer with the number filled in; the
                                // driver still places the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri uri = Uri.parse("tel:" + passengerMobile);
                                intent.setData(uri);
                                activity.startActivity(intent);
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Cancel only closes the dialog; nothing else changes.
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
            else {
                ToastUtils.showShort("电话格式不正确");
            }


        }
    });
}
