/*
 * Builds the list behind a reward screen, where today's rewards and history rows share one list.
 * requestTodayData fetches rewards from the server with the token saved in SPUtils under "TOKEN".
 * It turns each reward into an entity flagged as today and appends a row view model.
 * requestHistoryData appends ten fixed entries flagged as not today. itemBinding reads that flag
 * on each bind to pick the row layout, so both kinds can sit in observableList together. Neither
 * method clears the list first, so calling one twice adds a second copy of its rows.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.entity.ActivityTodayEntity;
import com.example.shuai.anantexi.entity.bean.TodayRewardBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ItemActivityTodayViewModel extends ItemViewModel {

    /**
     * Used only to tie the reward request to this activity's lifecycle through
     * RxUtils.bindToLifecycle.
     */
    private Activity activity;
    /**
     * Rows for the RecyclerView; ObservableArrayList tells its listeners about each add, so
     * appends from either request method show up without an explicit refresh.
     */
    public ObservableList<ItemActivityTodayItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * The layout is chosen per row at bind time, not per list, which is what lets today and
     * history rows be mixed in one list.
     */
    public ItemBinding<ItemActivityTodayItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemActivityTodayItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemActivityTodayItemViewModel item) {
            // Rows made by requestTodayData set today to true and get item_activity_today_item;
            // rows from requestHistoryData set false and get item_activity_history_item.
            if (item.todayEntity.isToday()) {
                itemBinding.set(BR.viewModel, R.layout.item_activity_today_item);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_activity_history_item);
            }
        }
    });
    public final BindingRecyclerViewAdapter<ItemActivityTodayItemViewModel> adapter = new BindingRecyclerViewAdapter<>();


    /**
     * The parent passed to super becomes the viewModel field, which later shows and dismisses the
     * progress dialog and is handed to each child row.
     */
    public ItemActivityTodayViewModel(@NonNull BaseViewModel viewModel, Activity activity) {
        super(viewModel);
        this.activity = activity;
    }

    /**
     * The call is bound to the activity lifecycle, switched to worker and main schedulers by
     * schedulersTransformer, and has its errors mapped by exceptionTransformer so that the error
     * consumer receives a ResponseThrowable. The progress dialog is shown on subscribe and
     * dismissed in each of the success, error and complete callbacks.
     */
    public void requestTodayData() {
        //推送奖励数据
        RetrofitClient.getInstance().create(ApiService.class)
                .todayReward(SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<TodayRewardBean>() {
                               @Override
                               public void accept(TodayRewardBean todayRewardBean) throws Exception {
                                   // The dialog is dismissed before the status is checked, so it
                                   // closes whether or not the server accepted the request.
                                   viewModel.dismissDialog();
                                   // Only status 200 adds rows; any other status shows the
                                   // server's message and leaves the list as it was.
                                   if (todayRewardBean.getStatus() == 200) {
                                       for (int i = 0; i < todayRewardBean.getData().size(); i++) {
                                           ActivityTodayEntity activityTodayEntity = new ActivityTodayEntity();
                                           // Brackets are added around the title with a space
                                           // before the closing one, so a title "X" becomes "【X
                                           // 】".
                                           activityTodayEntity.setTitle("【" + todayRewardBean.getData().get(i).getTitle() + " 】");
                                           activityTodayEntity.setDate(todayRewardBean.getData().get(i).getCreateDate());
                                           // The row's number text comes from the reward's notes
                                           // field.
                                           activityTodayEntity.setNum(todayRewardBean.getData().get(i).getNotes());
                                           activityTodayEntity.setToday(true);
                                           ItemActivityTodayItemViewModel itemViewModel = new ItemActivityTodayItemViewModel(viewModel, activityTodayEntity);
                                           observableList.add(itemViewModel);
                                       }
                                   } else {
                                       ToastUtils.showShort(todayRewardBean.getMessage());
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   throwable.printStackTrace();
                                   // In RxJava the complete action does not run after an error, so
                                   // this path has to dismiss the dialog itself.
                                   viewModel.dismissDialog();
                                   ToastUtils.showShort(throwable.message);
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                //隐藏进度对话框
                                viewModel.dismissDialog();
                            }
                        }
                );


        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Needs no network: it appends ten identical rows with a fixed title, date and reward number,
     * and flags each as not today so that it binds to the history layout.
     */
    public void requestHistoryData() {
        for (int i = 0; i < 10; i++) {
            ActivityTodayEntity activityTodayEntity = new ActivityTodayEntity();
            activityTodayEntity.setTitle("【夜间停止派单上限通知】");
            activityTodayEntity.setDate("09月08日");
            activityTodayEntity.setNum("奖励编号：8888");
            activityTodayEntity.setToday(false);
            ItemActivityTodayItemViewModel itemViewModel = new ItemActivityTodayItemViewModel(viewModel, activityTodayEntity);
            observableList.add(itemViewModel);
        }
    }


}
