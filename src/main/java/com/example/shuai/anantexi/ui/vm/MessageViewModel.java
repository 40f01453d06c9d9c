/*
 * Backs a paged list of driver messages. requestData fetches ten messages per page with the stored
 * token and turns each row into a MainDriverMsgEntity, titled by its message type. Each entity is
 * wrapped in a MessageItemViewModel inside observableList, which itemBinding and the adapter
 * render. The refresh and load-more commands share pageNow: refresh resets it to 1 and only flips
 * onRefreshing, while load-more increments it and requests right away. The activity field must be
 * assigned before requestData or delMsgs, because both bind their request to its lifecycle. A row
 * leaves the list through delMsgs only after the server answers 200.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.entity.MainDriverMsgEntity;
import com.example.shuai.anantexi.entity.bean.StringDataBean;
import com.example.shuai.anantexi.entity.bean.UserMsgBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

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

public class MessageViewModel extends BaseViewModel {

    /**
     * 当前页码
     */
    private int pageNow = 1;

    /**
     * This class never assigns the activity; the owning screen must set it before any request,
     * since RxUtils.bindToLifecycle receives it.
     */
    public Activity activity;

    /**
     * 返回
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * item list
     */
    public ObservableList<MessageItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row inflates message_item, with its MessageItemViewModel bound to the layout variable
     * generated as BR.viewModel.
     */
    public ItemBinding<MessageItemViewModel>     itemBinding     = ItemBinding.of(BR.viewModel, R.layout.message_item);
    /**
     * recycler view adapter
     */
    public BindingRecyclerViewAdapter<MessageItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    /**
     * A row's delete button posts itself here. This class never reads the value, so the observer
     * is expected to call delMsgs or deleteItem.
     */
    public MutableLiveData<MessageItemViewModel>            deleteItemLiveData = new MutableLiveData<>();
    public UIChangeObservable                               uc                 = new UIChangeObservable();
    public BindingCommand                                   onRefreshCommand   = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The refresh command does not call requestData itself. It flips onRefreshing and
            // leaves the fetch to whatever observes that flag, which then runs with pageNow
            // already back at 1.
            pageNow = 1;
            uc.onRefreshing.set(!uc.onRefreshing.get());
        }
    });
    public BindingCommand                                   onLoadMoreCommand  = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is raised before the request, so the request asks for the next page. For
            // example, with pageNow at 2 this requests page 3, and a failure drops it back to 2.
            pageNow++;
            requestData(false);
        }
    });

    /**
     * These flags are used as toggles: each event inverts the value, so every occurrence fires a
     * change even when the same event happens twice in a row.
     */
    public class UIChangeObservable {
        public ObservableBoolean onRefreshing    = new ObservableBoolean(false);
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore   = new ObservableBoolean(false);
    }

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The row is removed from the local list only; no server call is made. delMsgs calls this once
     * the server confirms the delete.
     */
    public void deleteItem(MessageItemViewModel itemViewModel) {
        //在集合中移除这个项
        observableList.remove(itemViewModel);
    }

    /**
     * 获取消息请求
     */
    public void requestData(final boolean isRefresh) {
        // The page size is fixed at 10, and the page number comes from pageNow as it stands when
        // the request starts.
        Map<String, Object> param = new HashMap<>();
        param.put("page", pageNow);
        param.put("limit", 10);
        RetrofitClient.getInstance().create(ApiService.class)
                .userMsgs(param, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<UserMsgBean>() {
                    @Override
                    public void accept(UserMsgBean userMsgBean) throws Exception {
                        dismissDialog();
                        // On refresh the old rows are cleared only once an answer arrives, so the
                        // list keeps its old content while the request is in flight.
                        if (isRefresh) {
                            observableList.clear();
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        }
                        // The load-more indicator is flipped on every answer, including refresh
                        // answers and non-200 ones.
                        uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        if (userMsgBean.getStatus() == 200) {
                            // The server's page number replaces the local one. For example, if
                            // load-more asked for page 3 and the server answers with pageNow 3,
                            // the two stay in step.
                            pageNow = userMsgBean.getData().getPageNow();
                            for (int i = 0; i < userMsgBean.getData().getRows().size(); i++) {
                                UserMsgBean.DataBean.RowsBean rowsBean = userMsgBean.getData().getRows().get(i);
                                MainDriverMsgEntity driverMsgEntity = new MainDriverMsgEntity();
                                driverMsgEntity.setId(rowsBean.getId());
                                driverMsgEntity.setTitle(getTitleByMsgType(rowsBean.getMsgType()));
                                driverMsgEntity.setDate(rowsBean.getCreateDate());
                                driverMsgEntity.setMessage(rowsBean.getContent());
                                // Each row gets this view model as its parent, so its delete
                                // command can reach deleteItemLiveData.
                                MessageItemViewModel itemViewModel = new MessageItemViewModel(MessageViewModel.this, driverMsgEntity);
                                observableList.add(itemViewModel);
                            }
                        } else {
                            // On refresh the list was already cleared above, so a non-200 refresh
                            // leaves it empty; a non-200 load-more asks for the same page next time.
                            if (!isRefresh) pageNow--;
                            ToastUtils.showShort(userMsgBean.getMessage());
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
     * 根据消息类型设置文案
     */
    private String getTitleByMsgType(int msgType) {
        // Index 0 is the fallback title, and message types 1 through 8 map straight to positions 1
        // through 8.
        String[] msgs = new String[]{
                "标题", "车费到账", "爽约金到账",
                "推荐奖励到账", "活动奖励到账", "提现失败",
                "系统后台推送消息", "新课堂文章", "封号通知"
        };
        // Only types above 8 are sent to the fallback. For example, type 12 returns msgs[0] and
        // type 5 returns msgs[5].
        if (msgType <= 8) {
            return msgs[msgType];
        } else {
            return msgs[0];
        }
    }

    /**
     * 删除单条消息
     */
    public void delMsgs(String[] ids, final MessageItemViewModel itemViewModel) {
        // Sends every id in the array in one request with the token, and shows a waiting dialog
        // when the subscription starts. The list changes only on a 200 answer.
        RetrofitClient.getInstance().create(ApiService.class)
                .delMsgs(ids, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("请稍等...");
                    }
                })
                .subscribe(new Consumer<StringDataBean>() {
                    @Override
                    public void accept(StringDataBean stringDataBean) throws Exception {
                        dismissDialog();
                        if (stringDataBean.getStatus() == 200) {
                            // Only the given row is removed locally, even though ids can hold
                            // several message ids.
                            deleteItem(itemViewModel);
                        } else {
                            ToastUtils.showShort(stringDataBean.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        // On failure the row stays in the list and only the error message is
                        // shown.
                        responseThrowable.printStackTrace();
                        dismissDialog();
                        ToastUtils.showShort(responseThrowable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }
}
