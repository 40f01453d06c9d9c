/*
 * Backs a paged list of the driver's trips. requestData asks for page pageNow with the stored
 * token. It turns each order row into a TripEntity: date and time split from the order date, start
 * and end addresses, amount with a currency suffix, and status text from getStatus. Each entity is
 * wrapped in a TripItemViewModel inside observableList. Refresh resets pageNow to 1 and only flips
 * onRefreshing, while load-more raises it and requests at once. Within one page, a date header is
 * shown only on the first trip of each day. The activity field must be assigned before
 * requestData, because the request binds to its lifecycle.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.entity.TripEntity;
import com.example.shuai.anantexi.entity.bean.UserOrderListBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 行程
 */
public class MyTripViewModel extends BaseViewModel {

    /** 页码 */
    private int pageNow = 1;
    /**
     * This class never assigns the activity; the owning screen must set it before requestData,
     * since RxUtils.bindToLifecycle receives it.
     */
    public  Activity activity;


    public Handler  loadMoreHandler;
    public Runnable loadMoreRunnable;
    /**
     * ui change
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * 返回
     */
    public BindingCommand     backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableList<TripItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each trip row inflates item_trip_02, with its TripItemViewModel bound to the layout variable
     * generated as BR.viewModel.
     */
    public ItemBinding<TripItemViewModel>     itemBinding     = ItemBinding.of(BR.viewModel, R.layout.item_trip_02);
    /**
     * recycler view adapter
     */
    public final BindingRecyclerViewAdapter<TripItemViewModel> adapter         = new BindingRecyclerViewAdapter<>();
    public       BindingCommand                                onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The refresh command does not fetch. It resets the page and flips onRefreshing,
            // leaving the call to requestData(true) to whatever observes that flag.
            pageNow = 1;
            uc.onRefreshing.set(!uc.onRefreshing.get());
        }
    });
    public       BindingCommand                                onLoadMoreCommand  = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is raised before requesting, so the request asks for the next page. A
            // failed request lowers it again.
            pageNow++;
            requestData(false);
        }
    });

    /**
     * Each flag is inverted rather than set, so every event produces a change notification even if
     * the same event repeats.
     */
    public class UIChangeObservable {
        public ObservableBoolean onRefreshing    = new ObservableBoolean(false);
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore   = new ObservableBoolean(false);
    }


    public MyTripViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取行程列表请求
     */
    public void requestData(final boolean isRefresh) {
        RetrofitClient.getInstance().create(ApiService.class)
                .userOrderList(pageNow, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<UserOrderListBean>() {
                    @Override
                    public void accept(UserOrderListBean userOrderListBean) throws Exception {
                        dismissDialog();
                        // Old trips are cleared only once an answer arrives, and only for refresh,
                        // so load-more appends to the current list.
                        if (isRefresh) {
                            observableList.clear();
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        }
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        if (userOrderListBean.getStatus() == 200) {
                            // The server's page number replaces the local one after a 200 answer.
                            pageNow = userOrderListBean.getData().getPageNow();
                            //上一条的日期，同一天只显示一次日期
                            String tempTime     = "";
                            for (int i = 0; i < userOrderListBean.getData().getRows().size(); i++) {
                                // The order date is split on spaces: index 0 becomes the date and
                                // index 1 the time, so "A B" gives date A and time B.
                                String orderData[] = userOrderListBean.getData().getRows().get(i).getOrderDate().split(" ");
                                TripEntity tripEntity = new TripEntity();
                                tripEntity.setDate(orderData[0]);
                                // Rows dated D, D, E come out visible, gone, visible, because each
                                // row is compared only with the date of the row just before it.
                                if (TextUtils.equals(tempTime, orderData[0])) {
                                    tripEntity.setVisibility(View.GONE);
                                } else {
                                    tripEntity.setVisibility(View.VISIBLE);
                                }
                                tempTime = tripEntity.getDate();
                                tripEntity.setStart(userOrderListBean.getData().getRows().get(i).getOriginAddr());
                                // A trip without a destination shows a placeholder label instead
                                // of null.
                                if (userOrderListBean.getData().getRows().get(i).getDestAddr() == null) {
                                    tripEntity.setEnd("乘客目的地");
                                } else {
                                    tripEntity.setEnd(userOrderListBean.getData().getRows().get(i).getDestAddr());
                                }
                                String orderAmount = userOrderListBean.getData().getRows().get(i).getOrderAmount();
                                // A null or empty amount is shown as 0.00 before the currency
                                // suffix is added.
                                if (TextUtils.isEmpty(orderAmount)) {
                                    orderAmount = "0.00";
                                }
                                tripEntity.setMoney(orderAmount + "元");
                                tripEntity.setTime(orderData[1]);
                                tripEntity.setOrderNo(userOrderListBean.getData().getRows().get(i).getOrderNo() + "");
                                // Status codes 1 to 10 map to fixed labels, and any other code
                                // gives an empty string.
                                tripEntity.setStatus(getStatus(userOrderListBean.getData().getRows().get(i).getOrderStatus()));
                                TripItemViewModel tripItemViewModel = new TripItemViewModel(MyTripViewModel.this,tripEntity);
                                observableList.add(tripItemViewModel);
                            }
                        } else {
                            // Only the message is shown here; the list and pageNow keep their
                            // current values.
                            ToastUtils.showShort(userOrderListBean.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        responseThrowable.printStackTrace();
                        dismissDialog();
                        // A failed request ends its indicator too, and a failed load-more asks for
                        // the same page again next time.
                        if (isRefresh) {
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        } else {
                            pageNow--;
                        }
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        ToastUtils.showShort(responseThrowable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取状态
     */
    private String getStatus(int orderStatus) {
        // The empty default is returned for any code outside 1 through 10.
        String status = "";
        switch (orderStatus) {
            case 1:
                status = "待接单";
                break;
            case 2:
                status = "已接单";
                break;
            case 3:
                status = "到达预约地点";
                break;
            case 4:
                status = "已上车";
                break;
            case 5:
                status = "已送达";
                break;
            case 6:
                status = "待付款";
                break;
            case 7:
                status = "已付款";
                break;
            case 8:
                status = "已评价";
                break;
            case 9:
                status = "已取消";
                break;
            case 10:
                status = "异常订单";
                break;
            default:
                break;
        }
        return status;
    }
}
