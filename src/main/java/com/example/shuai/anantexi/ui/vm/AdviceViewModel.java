/*
 * Backs the feedback screen: the text input is bound to advice, and submitCommand checks it before
 * submit posts it. submit sends the text as the single content entry of a map together with the
 * stored token, and shows a wait dialog while the request runs. On a status-200 reply it shows a
 * success toast and closes the screen, while any other status shows the server's own message.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.example.shuai.anantexi.entity.bean.StringDataBean;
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

public class AdviceViewModel extends BaseViewModel {
    public AdviceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts as an empty string; the check in submitCommand still allows for the view setting it
     * to null.
     */
    public ObservableField<String> advice = new ObservableField<>("");

    //返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //提交建议
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // TextUtils.isEmpty is true for null, so trim is reached only for non-null text;
            // whitespace-only input, such as three spaces, trims to empty and is rejected without
            // a request.
            if (TextUtils.isEmpty(advice.get()) ||
                    TextUtils.isEmpty(advice.get().trim())){
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            submit();
        }
    });



    //提交建议
    public void submit(){
        Map<String, Object> data = new HashMap<>();
        // The untrimmed text is sent, so leading and trailing spaces reach the server.
        data.put("content", advice.get());
        RetrofitClient.getInstance().create(ApiService.class)
                .feedback(data, SPUtils.getInstance().getString("TOKEN"))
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
                    public void accept(StringDataBean bean) throws Exception {
                        dismissDialog();
                        if (bean.getStatus() == 200){
                            ToastUtils.showShort("提交成功");
                            // The screen closes only on success, so a failed submit keeps the
                            // typed text for another try.
                            finish();
                        }else{
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                        // A network or conversion failure shows the message carried by the
                        // ResponseThrowable rather than a fixed text.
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
