/*
 * Shows the fare breakdown of a finished trip and lets the user collect payment or upload a log.
 * submitOrderAndToPay or setData fills the bound text fields and orderNo from either of two order
 * data types. receiceMoney then sends the payment type, order number and amount. On success it
 * opens ReceviedMoneyFragment with the displayed total and closes this screen. reportCommand
 * uploads the local log file under a name built from orderNo, so the file name depends on one of
 * the fill methods having run first.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.example.shuai.anantexi.entity.bean.EmptyDataBean;
import com.example.shuai.anantexi.entity.bean.ObjectDataBean;
import com.example.shuai.anantexi.entity.bean.ReciveOrderData;
import com.example.shuai.anantexi.entity.bean.StringDataBean;
import com.example.shuai.anantexi.log.utils.LogUtils;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.fragment.ReceviedMoneyFragment;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TripDoneViewModel extends BaseViewModel {
    /**
     * Total shown to the user with the 元 suffix; receiceMoney strips the suffix again to pass the
     * number on.
     */
    public ObservableField<String> amount_order = new ObservableField<>("");
    public ObservableField<String> mile = new ObservableField<>("");
    public ObservableField<String> amount_mile = new ObservableField<>("");
    public ObservableField<String> times = new ObservableField<>("");
    public ObservableField<String> amount_times = new ObservableField<>("");
    public ObservableField<String> amount_base = new ObservableField<>("");
    /**
     * Holds View.GONE or View.VISIBLE for the minimum-fee line; the fill methods make it visible
     * only when the order was raised to the platform minimum.
     */
    public ObservableField<Integer> min_fee_visibility = new ObservableField<>(View.GONE);
    public ObservableField<String> min_fee = new ObservableField<>("平台最低消费：");
    /**
     * Flipped by the handlers of receiceMoney rather than set to a result, so each change notifies
     * the bound view.
     */
    public ObservableBoolean isSuccess = new ObservableBoolean(true);
    /**
     * Order number used in the uploaded log file name. It is set by submitOrderAndToPay or setData
     * and is null before either runs, which gives a name such as log_null_1.txt.
     */
    private String orderNo;
    public TripDoneViewModel(@NonNull Application application) {
        super(application);
    }
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Uploads the log file whose path LogUtils gives for this application. Prepending the empty
     * string turns the returned value into a String. A missing file only shows a toast and sends
     * nothing.
     */
    public BindingCommand reportCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String fileName = ""+ LogUtils.getLogFileName(TripDoneViewModel.this.getApplication());
            File file=new File(fileName);
            if(!file.exists()) {
                ToastUtils.showShort("日志文件不存在！");
                return;
            }
            reportLogFile1(fileName);
        }
    });

    /**
     * Sends the file as a multipart part named file, with octet-stream content and the name
     * log_<orderNo>_1.txt, authorised by the saved TOKEN. A dialog is shown when the request is
     * subscribed and closed on every outcome. After a 200 status the local file is deleted, and
     * any exception from deleting is ignored.
     */
    private void reportLogFile1(final String file_path){
        final File file=new File(file_path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"),file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "log_"+orderNo+"_1.txt", requestBody);
        RetrofitClient.getInstance().create(ApiService.class)
                .reportLogFile(body, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                //请求开始显示progressDialog
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("上报中，请稍等...");
                    }
                })
                .subscribe(new Consumer<EmptyDataBean>() {
                    @Override
                    public void accept(EmptyDataBean entity) throws Exception {
                        dismissDialog();
                        if (entity.getStatus() == 200) {
                            ToastUtils.showShort("上报成功");
                            try {
                                file.delete();
                            }
                            catch (Exception ex) {

                            }
                        } else {
                            // Any other status keeps the file on disk and shows the server's
                            // message, asking the user to leave and report again.
                            ToastUtils.showShort("上报失败，请退出重新上报（"+entity.getMessage()+")");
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

    private void reportLogFile2(final String file_path){
        final File file=new File(file_path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"),file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", "log_"+orderNo+"_2.txt", requestBody);
        RetrofitClient.getInstance().create(ApiService.class)
                .reportLogFile(body, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                //请求开始显示progressDialog
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("上报中，请稍等...");
                    }
                })
                .subscribe(new Consumer<EmptyDataBean>() {
                    @Override
                    public void accept(EmptyDataBean entity) throws Exception {
                        dismissDialog();
                        if (entity.getStatus() == 200) {
                            ToastUtils.showShort("上报成功");
                            try {
                                file.delete();
                            }
                            catch (Exception ex) {

                            }
                        } else {
                            ToastUtils.showShort(entity.getMessage());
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
     * Submits payment for orderNo with payType set to type and the given amount, tied to
     * mcontext's lifecycle. The orderNo parameter hides the field, so the bundle carries the
     * argument. On a 200 status the amount passed on is read from amount_order, not from the
     * amount argument: a display of 25元 becomes 25. ReceviedMoneyFragment then opens with that
     * amount and this screen finishes. Other statuses and transport errors show a toast and flip
     * isSuccess.
     */
    public void receiceMoney(int type, final String orderNo, String amount, final Context mcontext){
        HashMap<String,Object> params = new HashMap<>();
        params.put("payType",type);
        params.put("orderNo",orderNo);
        params.put("amount",amount);
        RetrofitClient.getInstance().create(ApiService.class)
                .submitOrderAndToPay(params,
                        SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(mcontext))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                //请求开始显示progressDialog
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<StringDataBean>() {
                    @Override
                    public void accept(StringDataBean entity) throws Exception {
                        dismissDialog();
                        if (entity.getStatus() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putString("amount", amount_order.get().replace("元",""));
                            bundle.putString("orderNo", orderNo);
                            startContainerActivity(ReceviedMoneyFragment.class.getCanonicalName(),bundle);
                            finish();
                        } else {
                            ToastUtils.showShort(entity.getMessage());
                            isSuccess.set(!isSuccess.get());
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
                        dismissDialog();
                        isSuccess.set(!isSuccess.get());
                    }
                });

    }

    /**
     * Fills the breakdown from an ObjectDataBean's data. When the minimum-limit flag is set, the
     * total shows the minimum instead of the order amount and the minimum-fee line appears. For
     * example, a minimum of 10 gives amount_order 10元 and min_fee 平台最低消费：10元. Otherwise the line
     * is hidden and the order amount is shown.
     */
    public void submitOrderAndToPay(ObjectDataBean objectDataBean){
        orderNo=objectDataBean.getData().getOrderNo();
        if(objectDataBean.getData().getMinLimitAmountFlag())
        {
            amount_order.set(objectDataBean.getData().getOrderMinLimitAmount()+"元");
            min_fee_visibility.set(View.VISIBLE);
            min_fee.set("平台最低消费："+objectDataBean.getData().getOrderMinLimitAmount()+"元");
        }
        else {
            min_fee_visibility.set(View.GONE);
            amount_order.set(objectDataBean.getData().getOrderAmount()+"元");
        }
        // Mileage and duration wrap the raw values in their labels and units, e.g. a mile value of
        // 5 gives 里程5公里 and a times value of 12 gives 时长12分钟.
        mile.set("里程"+objectDataBean.getData().getMile()+"公里");
        amount_mile.set(objectDataBean.getData().getMileAmount()+"元");
        times.set("时长"+objectDataBean.getData().getTimes()+"分钟");
        amount_times.set(objectDataBean.getData().getTimeAmount()+"元");
    }

    /**
     * Performs the same filling as submitOrderAndToPay, but for a ReciveOrderData. Concatenating
     * with the empty string turns the order number, whatever its type, into a String.
     */
    public void setData(ReciveOrderData data){
        orderNo =  (""+data.getOrderNo());
        if(data.getMinLimitAmountFlag())
        {
            amount_order.set(data.getOrderMinLimitAmount()+"元");
            min_fee_visibility.set(View.VISIBLE);
            min_fee.set("平台最低消费："+data.getOrderMinLimitAmount()+"元");
        }
        else {
            min_fee_visibility.set(View.GONE);
            amount_order.set(data.getOrderAmount()+"元");
        }
        mile.set("里程"+data.getMile()+"公里");
        amount_mile.set(data.getMileAmount()+"元");
        times.set("时长"+data.getTimes()+"分钟");
        amount_times.set(data.getTimeAmount()+"元");
    }
}
