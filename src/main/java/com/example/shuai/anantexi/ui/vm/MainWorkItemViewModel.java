/*
 * Backs one row of the incoming-order list on the main screen. The row holds a single order, and
 * its grab command sends that order's number and the stored token to the rush-order endpoint.
 * While the request runs, the parent view model shows a dialog. On any server answer, the row
 * removes itself from the parent's observableList_order. A 200 status also announces the grab
 * through the parent and saves the order number in shared preferences under "rushOrderNo"; any
 * other status announces a failure message.
 */
package com.example.shuai.anantexi.ui.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.bean.ReciveOrderData;
import com.example.shuai.anantexi.entity.bean.RushOrderBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainWorkItemViewModel extends ItemViewModel<MainViewModel> {

    private static final String    TAG = "MainWorkItemViewModel";
    /**
     * Holds the order this row shows. The constructor sets it once, and rushOrder reads its order
     * number when building the request and when saving a successful grab.
     */
    public ObservableField<ReciveOrderData> reciveOrderData = new ObservableField<>();
    /**
     * 抢单按钮的点击事件
     */
    public        BindingCommand                       newOrderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Every tap starts a new request. Nothing here stops a second tap before the first
            // answer arrives.
            rushOrder();
        }
    });

    public MainWorkItemViewModel(@NonNull MainViewModel viewModel, ReciveOrderData reciveOrderData) {
        super(viewModel);
        this.reciveOrderData.set(reciveOrderData);

    }

    /**
     * 抢单接口请求
     */
    private void rushOrder() {
        // The dialog goes up before the request is built. The success, error and completion
        // callbacks each dismiss it, so every way the stream can end closes it.
        viewModel.showDialog("系统正在根据距离、服务分、取消率等智能为您派单");
        // The request is bound to the parent's activity lifecycle, so it is dropped when that
        // activity ends. It also gets the library's scheduler transformer, and the exception
        // transformer turns failures into the ResponseThrowable that the error consumer expects.
        RetrofitClient.getInstance().create(ApiService.class)
                .rushOrder(SPUtils.getInstance().getString("TOKEN"), reciveOrderData.get().getOrderNo())
                .compose(RxUtils.bindToLifecycle(viewModel.activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<RushOrderBean>() {
                    @Override
                    public void accept(RushOrderBean rushOrderBean) throws Exception {
                        viewModel.dismissDialog();
                        // The row is removed before the status is checked, so the order leaves the
                        // list whether the grab was accepted or refused.
                        viewModel.observableList_order.remove(MainWorkItemViewModel.this);
                        if (rushOrderBean.getStatus() == 200) {
                            //抢单请求已受理
                            viewModel.isSpeek = false;
                            viewModel.speek("系统抢单中...");
                            // The order number is turned into a string with +"" before being
                            // stored. A later successful grab overwrites the same key.
                            SPUtils.getInstance().put("rushOrderNo", reciveOrderData.get().getOrderNo()+"");
                        } else {
                            viewModel.speek("抢单失败，提高服务分抢单更容易");
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        // On a network or parsing failure the row is not removed, so the driver
                        // can tap it again.
                        responseThrowable.printStackTrace();
                        viewModel.dismissDialog();
                        ToastUtils.showShort(responseThrowable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        viewModel.dismissDialog();
                    }
                });
    }
}
