/*
 * Backs the wallet screen. userInfo fetches the account with the stored TOKEN, caches the data as
 * JSON under USER_INFO and fills the total and available amount fields. getData pages through
 * balance history and turns each row into a WalletItemViewModel in observableList. Refresh resets
 * pageNow to 1, so the next successful page replaces the list, while load more increments pageNow,
 * so its rows are appended. The end of every load is reported through change(), which flips
 * finishRefreshing or finishLoadmore in UIChangeObservable depending on pageNow.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.entity.DailyRecordEntity;
import com.example.shuai.anantexi.entity.WalletEntity;
import com.example.shuai.anantexi.entity.bean.BalanceHistory;
import com.example.shuai.anantexi.entity.bean.UserInfoBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.activity.LoginActivity;
import com.example.shuai.anantexi.ui.fragment.CashWithdrawalFragment;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyWalletViewModel extends BaseViewModel
{
    public Handler loadMoreHandler;
    public Runnable loadMoreRunnable;
    /**
     * Display strings that change only after userInfo gets status 200; until then they show zero
     * amounts.
     */
    public ObservableField<String> totalAmount = new ObservableField<>("0.0元");
    public ObservableField<String> availableAmount = new ObservableField<>("可用余额0.0元");
    /**
     * Raw available amount without any text around it, passed to the withdrawal screen; it stays
     * "0" until userInfo succeeds.
     */
    public String availableStr = "0";
    /**
     * Page requested by getData. Refresh sets it to 1 and load more adds 1 before the request, and
     * getData clears the list only when it is 1.
     */
    public Integer pageNow = 1;
    /**
     * Sent as the direction argument of every history request; none of the type commands change
     * it.
     */
    public int direction = 3;
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Copied into each WalletEntity when it is built, so changing it later affects only rows
     * loaded afterwards, not rows already in the list.
     */
    public ObservableBoolean canDetails = new ObservableBoolean(false);
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Opens the withdrawal fee preview with the available amount; the payout itself is done in
     * the WeChat official account, as the toast says.
     */
    public BindingCommand txCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("availableAmount", availableStr);
            startContainerActivity(CashWithdrawalFragment.class.getCanonicalName(), bundle);
            ToastUtils.showShort("请去微信公众号提现");
        }
    });

    //0: 全部   1：交易入账    2：交易出账
    public BindingCommand allCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // These three commands only update uc.checkType and start no request; getData keeps
            // sending direction, so the loaded rows stay as they are.
            uc.checkType.set(0);
        }
    });
    public BindingCommand inCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.checkType.set(1);
        }
    });
    public BindingCommand outCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.checkType.set(2);
        }
    });

    public ObservableList<WalletItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Chooses the row layout per item: entries whose isDate() is true use item_wallet_01 and the
     * rest use item_wallet_02, both bound through the viewModel variable.
     */
    public ItemBinding<WalletItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<WalletItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, WalletItemViewModel item) {
            if(item.walletEntity.isDate()){
                itemBinding.set(BR.viewModel, R.layout.item_wallet_01);
            }else {
                itemBinding.set(BR.viewModel, R.layout.item_wallet_02);
            }
        }
    });
    public final BindingRecyclerViewAdapter<WalletItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reset before the request so that a successful response clears observableList instead
            // of appending to it.
            pageNow = 1;
            getData();
        }
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Incremented before the request; if the request fails, the error handler in getData
            // steps it back so the same page is asked for again.
            pageNow++;
            getData();
        }
    });

    /**
     * Flags the view observes. finishRefreshing and finishLoadmore are flipped rather than set to
     * a fixed value, because an ObservableBoolean only notifies when its value changes.
     */
    public class UIChangeObservable {
        //刷新
        public ObservableBoolean onRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
        public ObservableInt checkType = new ObservableInt(0);
    }

    public MyWalletViewModel(@NonNull Application application) {
        super(application);
    }

    public void userInfo(Activity context)
    {
        // Bound to the given activity's lifecycle. The dialog opened on subscribe is closed by the
        // completion action on status 200, and directly in the error, expired-token and
        // other-status branches.
        RetrofitClient.getInstance().create(ApiService.class).
                userInfo(SPUtils.getInstance().getString("TOKEN")).
                compose(RxUtils.bindToLifecycle(context)).
                compose(RxUtils.schedulersTransformer()).
                compose(RxUtils.exceptionTransformer()).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                }).
                subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(@NonNull UserInfoBean bean) throws Exception {
                        // Status 200 caches the user data and updates both amount fields. For
                        // example, totalAmount "35.5" shows as "35.5 元" and availableAmount "20"
                        // shows as "可用余额20元".
                        if (bean.getStatus() == 200) {
                            //获取用户信息
                            SPUtils.getInstance().put("USER_INFO", new Gson().toJson(bean.getData()));
                            String totalNow = bean.getData().getTotalAmount();
                            String availableNow = bean.getData().getAvailableAmount();
                            availableStr = availableNow;
                            totalAmount.set(totalNow + " 元");
                            availableAmount.set("可用余额" + availableNow + "元");

                        } else if(bean.getStatus() == 40301){
                            dismissDialog();
                            ToastUtils.showShort("登录令牌过期，请重新登录");
                            SPUtils.getInstance().put("satus_login", false);
                            startActivity(LoginActivity.class);
                            finish();
                        }else {
                            dismissDialog();
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // Failures converted by exceptionTransformer arrive here as
                                // ResponseThrowable; only the message is shown, and the amount
                                // fields keep their previous text.
                                throwable.printStackTrace();
                                dismissDialog();
                                ToastUtils.showShort(throwable.message);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        });
    }

    public void getData(){
        // Unlike userInfo, this request is not bound to a lifecycle. It sends direction, pageNow
        // and the stored TOKEN. The dialog opened on subscribe is dismissed in onNext and again on
        // completion or error.
        RetrofitClient.getInstance().create(ApiService.class).
                userBalanceHistory(direction, pageNow, SPUtils.getInstance().getString("TOKEN")).
                compose(RxUtils.schedulersTransformer()).
                compose(RxUtils.exceptionTransformer()).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                }).
                subscribe(new Consumer<BalanceHistory>() {
                            @Override
                            public void accept(BalanceHistory balanceHistory) throws Exception {
                                dismissDialog();
                                if(balanceHistory.getStatus() == 200){
                                    // Page 1 replaces the whole list, and any later page is
                                    // appended, so the rows follow the server's page order.
                                    if(pageNow == 1){
                                        observableList.clear();
                                    }
                                    List<DailyRecordEntity> rowsBeans = balanceHistory.getData().getRows();
                                    // Each row becomes one list item. An empty rows list leaves
                                    // the list unchanged, or leaves it empty after a page-1 clear.
                                    for(int i = 0; i < rowsBeans.size(); i++){
                                        WalletEntity walletEntity = new WalletEntity();

                                        String txType = getType(rowsBeans.get(i).getBalanceEventType());
                                        walletEntity.setTitle(txType);
                                        String money = rowsBeans.get(i).getAmount();
                                        // Direction 1 gets a plus sign and any other value gets a
                                        // minus sign: amount "12.5" becomes "+12.5元" or "-12.5元".
                                        if(rowsBeans.get(i).getDirection() == 1){
                                            money = "+" + money;
                                        }else {
                                            money = "-" +money;
                                        }
                                        money = money + "元";
                                        walletEntity.setMoney(money);

                                        walletEntity.setDate(rowsBeans.get(i).getCreateDate());
                                        walletEntity.setCanDetails(canDetails.get());
                                        WalletItemViewModel walletItemViewModel =  new WalletItemViewModel(MyWalletViewModel.this, walletEntity);
                                        observableList.add(walletItemViewModel);
                                    }
                                }else {
                                    // A non-200 status keeps the existing rows and pageNow, and
                                    // only the server message is shown; the completion action
                                    // still closes the indicator.
                                    ToastUtils.showShort(balanceHistory.getMessage());
                                }
                            }
                        }, new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                throwable.printStackTrace();
                                dismissDialog();
                                // change() runs before pageNow is stepped back, so it still sees
                                // the load-more page. For example, when page 2 fails,
                                // finishLoadmore is flipped and then pageNow returns to 1.
                                change();
                                // a failed load-more asks for the same page again next time
                                if (pageNow > 1) pageNow--;
                                ToastUtils.showShort(throwable.message);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // On success the indicator flag is flipped after the rows have
                                // been added, so the refresh or load-more spinner ends with the
                                // new data in place.
                                change();
                                dismissDialog();
                            }
                        });
    }

    /**
     * Maps a balance event code to the label shown as the row title. Codes not listed, such as 16,
     * get "未知类型".
     */
    public String getType(Integer type){
        String txType = "";
        switch (type){
            case 1:
                txType = "车费";
                break;
            case 2:
                txType = "推荐司机一次性奖励";
                break;
            case 3:
                txType = "推荐乘客一次性奖励";
                break;
            case 4:
                txType = "推荐支付提成";
                break;
            case 5:
                txType = "活动奖励";
                break;
            case 6:
                txType = "提现";
                break;
            case 7:
                txType = "提现手续费";
                break;
            case 8:
                txType = "提现回退";
                break;
            case 9:
                txType = "回退补偿费";
                break;
            case 10:
                txType = "现金收款-手续费";
                break;
            case 11:
                txType = "爽约金";
                break;
            case 12:
                txType = "强派拒单处罚";
                break;
            case 13:
                txType = "强派奖励金";
                break;
            case 14:
                txType = "平台基础信息费";
                break;
            case 15:
                txType = "派单奖励金";
                break;
            case 91:
                txType = "车费-线下";
                break;
            default:
                txType = "未知类型";
                break;

        }
        return  txType;
    }

    /**
     * Picks the indicator by page: when pageNow is 1 it flips finishRefreshing, and when it is 2
     * or more it flips finishLoadmore.
     */
    private void change(){
        if(pageNow > 1){
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }else {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        }
    }
}
