/*
 * Backs the daily balance list: it loads one day's records page by page, wraps each record in a
 * row view model, and drives the refresh and load-more animations. dayTag holds the day as
 * yyyyMMdd and pageNow holds the page; refresh resets pageNow to 1, load-more increments it, and
 * both call getData. A date picked on the date screen arrives through Messenger under select_date,
 * updates dayTag and the title, and reloads from page 1. getData clears the list only when pageNow
 * is 1, so later pages are appended.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.entity.DailyRecordEntity;
import com.example.shuai.anantexi.entity.bean.BalanceDailysBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.fragment.SelectDateFragment;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BalanceDailyViewModel extends BaseViewModel {
    /**
     * Starts at 1 and is shared by the commands, by getData's handlers and by change, which read
     * it after the request has finished.
     */
    private Integer pageNow = 1;
    /**
     * Defaults to today, while titleDate stays empty until a date arrives from the date screen.
     */
    private String dayTag = new SimpleDateFormat("yyyyMMdd").format(new Date());
    //标题日期
    public ObservableField<String> titleDate = new ObservableField("");

    public BalanceDailyViewModel(@NonNull Application application) {
        super(application);
        // If the string does not parse as yyyyMMdd, dayTag has already been overwritten, but the
        // title and the list are left as they were and no request is sent.
        Messenger.getDefault().register(this, "select_date", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                dayTag = s;
                try {
                    Date date = new SimpleDateFormat("yyyyMMdd").parse(dayTag);
                    titleDate.set(new SimpleDateFormat("MM月dd日").format(date));
                    pageNow = 1;
                    getData();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The view watches these booleans to end its animations; change flips them instead of setting
     * them true, because ObservableBoolean notifies only when the value actually changes.
     */
    public class UIChangeObservable {
        //刷新动画
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //加载动画
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableList<BalanceDailyItemViewModel> observableList = new ObservableArrayList();
    public final BindingRecyclerViewAdapter<BalanceDailyItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ItemBinding<BalanceDailyItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_balance_daily);

    //返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //选择日期
    public BindingCommand dateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SelectDateFragment.class.getCanonicalName());
        }
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Incremented before the request is sent; the error handler steps it back.
            pageNow++;
            getData();
        }
    });

    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageNow = 1;
            getData();
        }
    });

    public void getData() {
        RetrofitClient.getInstance().create(ApiService.class)
                .driverBalanceDailys(dayTag, pageNow, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<BalanceDailysBean>() {
                    // This handler neither dismisses the dialog nor ends the animation; the
                    // completion action below does both once the reply has been delivered.
                    @Override
                    public void accept(BalanceDailysBean bean) throws Exception {
                        // Clearing happens before the status check, so a refresh that returns a
                        // non-200 status or null data leaves the list empty.
                        if (pageNow == 1){
                            observableList.clear();
                        }
                        if (bean.getStatus() == 200){
                            if (bean.getData() != null){
                                List<DailyRecordEntity> list = bean.getData().getDailyRecords();
                                // Each record becomes its own row view model, appended in the
                                // order the server sent them.
                                for (DailyRecordEntity record: list){
                                    BalanceDailyItemViewModel vm = new BalanceDailyItemViewModel(BalanceDailyViewModel.this, record);
                                    observableList.add(vm);
                                }
                            }
                        }else{
                            ToastUtils.showShort("数据错误");
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        // change runs before pageNow is stepped back, so a failed page 2 still
                        // ends the load-more animation and not the refresh one.
                        change();
                        // a failed load-more asks for the same page again next time
                        if (pageNow > 1) pageNow--;
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                        change();
                    }
                });
    }

    /**
     * Picks the animation from pageNow: a value above 1 means the request was a load-more, and 1
     * means a refresh or a date change.
     */
    private void change() {
        if (pageNow > 1) {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        } else {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        }
    }

}
