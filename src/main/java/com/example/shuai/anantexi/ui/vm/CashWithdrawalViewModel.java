/*
 * Backs a withdrawal screen: getFeeRate loads the fee rule with the stored token and keeps it in
 * data. A text watcher recomputes the fee preview shouxuFee from the entered amount, as the amount
 * times the rule's rate held between its minimum and maximum fee. A rule request that fails or
 * returns a status other than 200 closes the screen. The back and submit commands both just
 * finish, and checkCommand flips isChecked.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.example.shuai.anantexi.entity.bean.WithdrawRuleBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CashWithdrawalViewModel extends BaseViewModel {

    public ObservableBoolean isChecked = new ObservableBoolean(false);

    /**
     * Must be set before getFeeRate runs, because the request is bound to this activity's
     * lifecycle.
     */
    public Activity activity;

    /**
     * Display text that starts at "0.00"; nothing in this class changes it.
     */
    public ObservableField<String> availableAmount = new ObservableField<>("0.00");

    /**
     * Amount text bound to the input; the watcher reads the fee basis from here.
     */
    public ObservableField<String> inputAmount = new ObservableField<>("");

    public ObservableField<String> shouxuFee = new ObservableField<>("0.00");


    /**
     * Null until getFeeRate succeeds; until then the fee preview stays 0.00.
     */
    public WithdrawRuleBean.DataBean data;


    /**
     * Reads inputAmount rather than the Editable it gets, so it relies on the bound field already
     * holding the new text.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String feeString = inputAmount.get();
            // Empty input, or no rule loaded yet, shows a zero fee.
            if(TextUtils.isEmpty(feeString) || data == null){
                shouxuFee.set("0.00");
            }else{
                // Text that is no number yet, such as ".", gives no fee.
                Float fee;
                try {
                    fee = Float.valueOf(feeString);
                } catch (NumberFormatException e) {
                    shouxuFee.set("0.00");
                    return;
                }

                // Example: amount 100 at rate 0.01 gives 1.0, which a minimum of 2 raises to 2.0;
                // amount 5000 gives 50.0, which a maximum of 25 lowers to 25.0.
                Float result =  fee * Float.valueOf(data.getFeeRate());
                Float min =  Float.valueOf(data.getMinFee());
                Float max =  Float.valueOf(data.getMaxFee());
                if(result < min){
                    result = min;
                }else if(result > max){
                    result = max;
                }
                // String.valueOf on a Float, so the text reads like "2.0" rather than with two
                // fixed decimals.
                shouxuFee.set(String.valueOf(result));
            }

        }
    };

    public CashWithdrawalViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 返回按钮事件
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 切换勾选状态
     */
    public BindingCommand checkCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sets the opposite of the current value, so each tap toggles the check.
            isChecked.set(!isChecked.get());
        }
    });

    /**
     * 提交
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 获取手续费规则
     */
    public void getFeeRate() {
        // Loads the fee rule behind a progress dialog; the dialog is dismissed on success, error
        // and completion.
        RetrofitClient.getInstance().create(ApiService.class).withdrawRule(
                SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))//把Observable与Activity绑定
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())//异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<WithdrawRuleBean>() {
                    @Override
                    public void accept(WithdrawRuleBean result) throws Exception {
                        dismissDialog();
                        if (result.getStatus() == 200) {
                            // Text already entered keeps its old preview until the next edit,
                            // because only the watcher recomputes the fee.
                            data = result.getData();
                        } else {
                            ToastUtils.showShort(result.getMessage());
                            // A rejected rule request shows the server message and closes the
                            // screen.
                            finish();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        dismissDialog();
                        responseThrowable.printStackTrace();
                        ToastUtils.showShort(responseThrowable.message);
                        // A failed request also closes the screen after the message.
                        finish();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }
}
