/*
 * Backs a paged list of reward activities. The refresh and load-more commands adjust pageNow, and
 * requestData asks the server for that page, ten rows at a time. Each returned row becomes a
 * TodayItemViewModel in observableList, which the adapter shows through itemBinding. The uc flags
 * tell the view when to stop its refresh and load-more indicators. pageNow is shared by both
 * commands and both response handlers, so the server's answer, or a failed request, decides which
 * page is asked for next.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.entity.bean.TodayActivityBean;
import com.example.shuai.anantexi.entity.bean.TodayActivityEntity;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TodayViewModel extends BaseViewModel {
    //上下文
    public Activity activity;
    public UIChangeObservable uc = new UIChangeObservable();
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Page the next request asks for, starting at 1. Load-more raises it, refresh resets it, and a
     * successful response replaces it with the server's page number.
     */
    private int pageNow = 1;
    public ObservableList<TodayItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row is inflated from item_today_item, with its TodayItemViewModel bound to the layout's
     * viewModel variable.
     */
    public ItemBinding<TodayItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_today_item);
    public final BindingRecyclerViewAdapter<TodayItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public Handler loadMoreHandler;
    public Runnable loadMoreRunnable;
    public TodayViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each flag is flipped rather than set. An ObservableBoolean notifies only when its value
     * changes, so a flip always reaches the observer, whatever the current value.
     */
    public class UIChangeObservable {
        public ObservableBoolean onRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    /**
     * Resets to page 1 and flips onRefreshing to notify the observer; unlike load-more, this
     * command sends no request itself.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageNow = 1;
            uc.onRefreshing.set(!uc.onRefreshing.get());
        }
    });
    /**
     * Advances the page before asking for it, e.g. from 2 to 3; if the request fails, the error
     * handler steps it back to 2.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageNow += 1;
            requestData(false);
        }
    });

    /**
     * 请求数据
     */
    public void requestData(final boolean isRefresh) {
        // With isRefresh true, the current rows are cleared only when a response arrives, so a
        // refresh that fails in transport keeps the old list; a response with a non-200 status
        // still clears it.
        Map<String,Object> params = new HashMap<>();
        params.put("page", pageNow);
        params.put("limit", 10);
        // The call is authorised with the token saved under TOKEN. It is tied to activity's
        // lifecycle and passed through the library's thread and error transformers, so errors
        // arrive as ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class)
                .userRewardActivities(params,
                        SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<TodayActivityBean>() {
                    @Override
                    public void accept(TodayActivityBean entity) throws Exception {
                        dismissDialog();
                        if(isRefresh){
                            observableList.clear();
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        }
                        // The load-more flag is flipped on every response, refresh or not, so the
                        // view's load-more state is released either way.
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        if (entity.getStatus() == 200) {
                            // Takes the server's page number, so the next load-more asks for the
                            // page after the one actually returned.
                            pageNow = entity.getData().getPageNow();
                            for(int i=0;i<entity.getData().getRows().size();i++){
                                TodayActivityEntity activityEntity = entity.getData().getRows().get(i);
                                // A createDate in the yyyy-MM-dd HH:mm:ss pattern is cut down to
                                // its yyyy-MM-dd part before the row is wrapped.
                                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String createtime = activityEntity.getCreateDate();
                                // A createDate missing or not in this pattern is shown as it came.
                                try {
                                    Date date = sdf1.parse(createtime);
                                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                                    activityEntity.setCreateDate(sdf2.format(date));
                                } catch (ParseException | NullPointerException e) {
                                    e.printStackTrace();
                                }
                                TodayItemViewModel model = new TodayItemViewModel(TodayViewModel.this, activityEntity);
                                // Rows are appended in server order, after any rows from earlier
                                // pages.
                                observableList.add(model);
                            }
                        } else {
                            // A non-200 status adds no rows and leaves pageNow at the value the
                            // command gave it, and the server's message is shown.
                            ToastUtils.showShort(entity.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        // A failed request ends its indicator too, and a failed load-more asks for
                        // the same page again next time.
                        if (isRefresh) {
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        } else {
                            pageNow--;
                        }
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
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
