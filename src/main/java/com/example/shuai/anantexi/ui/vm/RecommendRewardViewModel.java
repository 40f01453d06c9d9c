/*
 * Builds the two pages of a recommend-reward pager from one server config response. getData
 * fetches the config with the stored token and shows a loading dialog while it runs. On status 200
 * it calls addPage, which clears items and adds two ItemRecommendDriverViewModel pages, passenger
 * first and driver second. getPageTitle reads tabNames by position, so the order of items must
 * match tabNames. activity is read by getData for lifecycle binding and passed to each page view
 * model, so it is assigned before getData is called.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.entity.RecommendConfigEntity;
import com.example.shuai.anantexi.entity.bean.RecommendConfigBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RecommendRewardViewModel extends BaseViewModel {

    /**
     * Public and assigned from outside; it ties the request to the screen's lifecycle and is
     * handed to both page view models.
     */
    public Activity activity;
    /**
     * Indexed only by pager position: 0 is the passenger tab and 1 the driver tab, matching the
     * order addPage adds items. A third item would make getPageTitle throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] tabNames = {"推荐乘客", "推荐司机"};

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            // Both pages are ItemRecommendDriverViewModel instances, so both positions bind the
            // same layout through the viewModel variable.
            if (position == 0) {
                itemBinding.set(BR.viewModel, R.layout.item_recommend_driver);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_recommend_driver);
            }
        }
    });

    public final BindingViewPagerAdapter<ItemViewModel> adapter = new BindingViewPagerAdapter<>();

    public final BindingViewPagerAdapter.PageTitles<ItemViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<ItemViewModel>() {
        @Override
        public CharSequence getPageTitle(final int position, final ItemViewModel item) {
            // The item is ignored and the title depends on position alone.
            return tabNames[position];
        }
    };

    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<Integer>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {

        }
    });

    public RecommendRewardViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Clearing first means a repeated successful getData replaces the two pages instead of
     * appending, so items still holds 2 entries. Only title and content differ between the pages:
     * the driver page takes them from getDriverUserRule and the passenger page from
     * getPassengerRule. Share pictures, on-way count, reward amount and strategy URL are copied to
     * both. The response data and both rules must be non-null, or a NullPointerException is
     * thrown.
     */
    public void addPage(RecommendConfigBean recommendConfigBean) {
        items.clear();

        RecommendConfigEntity drivers = new RecommendConfigEntity();
        drivers.setTitle(recommendConfigBean.getData().getDriverUserRule().getTitle());
        drivers.setContent(recommendConfigBean.getData().getDriverUserRule().getContent());
        drivers.setBeforeSharePicUrl(recommendConfigBean.getData().getBeforeSharePicUrl());
        drivers.setAfterSharePicUrl(recommendConfigBean.getData().getAfterSharePicUrl());
        // Concatenation with an empty string turns the count into text, so 3 becomes "3".
        drivers.setOnWayCount("" + recommendConfigBean.getData().getOnWayCount());
        drivers.setReceiveRewardAmount(recommendConfigBean.getData().getReceiveRewardAmount());
        drivers.setStrategyUrl(recommendConfigBean.getData().getStrategyUrl());
        ItemRecommendDriverViewModel driverViewModel = new ItemRecommendDriverViewModel(this, activity, drivers);

        RecommendConfigEntity passengers = new RecommendConfigEntity();
        passengers.setTitle(recommendConfigBean.getData().getPassengerRule().getTitle());
        passengers.setContent(recommendConfigBean.getData().getPassengerRule().getContent());
        passengers.setBeforeSharePicUrl(recommendConfigBean.getData().getBeforeSharePicUrl());
        passengers.setAfterSharePicUrl(recommendConfigBean.getData().getAfterSharePicUrl());
        passengers.setOnWayCount("" + recommendConfigBean.getData().getOnWayCount());
        passengers.setReceiveRewardAmount(recommendConfigBean.getData().getReceiveRewardAmount());
        passengers.setStrategyUrl(recommendConfigBean.getData().getStrategyUrl());
        ItemRecommendDriverViewModel passengerViewModel = new ItemRecommendDriverViewModel(this, activity, passengers);

        // Passenger goes first so that index 0 matches the first tab name.
        items.add(passengerViewModel);
        items.add(driverViewModel);
    }

    /**
     * Results arrive through the subscribe callbacks, not as a return value.
     */
    public void getData() {
        RetrofitClient.getInstance().create(ApiService.class)
                .appRecommendConfig(SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的统一预处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<RecommendConfigBean>() {
                    @Override
                    public void accept(RecommendConfigBean recommendConfigBean) throws Exception {
                        dismissDialog();
                        // Only status 200 rebuilds the pages; any other status shows the server
                        // message and leaves the current items unchanged.
                        if (recommendConfigBean.getStatus() == 200) {
                            addPage(recommendConfigBean);
                        } else {
                            ToastUtils.showShort(recommendConfigBean.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The dialog opened in doOnSubscribe is closed on success, error and
                        // completion alike.
                        dismissDialog();
                        throwable.printStackTrace();
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }
}
