/*
 * Shows the driver's car. requestCar fetches the car list with the stored token, bound to the
 * activity passed in, and shows a waiting dialog once subscribed. On a 200 answer it copies the
 * first car's plate number, image URL and a "model(color)" label into the observable fields the
 * layout binds; any further cars are ignored. A non-200 answer or a failed request shows its
 * message as a toast. The two commands finish the screen or open AddCarActivity.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.bean.MyCarsBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.activity.AddCarActivity;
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

public class MyCarViewModel extends BaseViewModel {

    /** 车辆型号 */
    public ObservableField<String> carType = new ObservableField<>("");
    /** 车辆车牌号 */
    public ObservableField<String> carNum  = new ObservableField<>("");
    /**
     * The first car's image URL. Like the other fields it starts as an empty string, so bindings
     * show blank until a car arrives.
     */
    public ObservableField<String> myCarUrl  = new ObservableField<>("");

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
     * 跳转到添加车辆
     */
    public BindingCommand addCarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the add-car screen through the base view model. This view model does not
            // request again on its own when that screen returns.
            startActivity(AddCarActivity.class);
        }
    });

    public MyCarViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 我的车辆接口请求
     */
    public void requestCar(final Activity activity) {
        // Unlike the list screens, the activity comes in as a parameter, so no field has to be set
        // before calling this.
        RetrofitClient.getInstance().create(ApiService.class)
                .myCars(SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<MyCarsBean>() {
                    @Override
                    public void accept(MyCarsBean myCarsBean) throws Exception {
                        // The dialog shown on subscribe is closed first on every answer, before
                        // the status is checked.
                        dismissDialog();
                        // A 200 answer with no cars, or with a null first entry, changes nothing,
                        // so the fields stay empty.
                        if (myCarsBean.getStatus() == 200) {
                            //只取返回的第一辆车
                            if (myCarsBean.getData() != null && myCarsBean.getData().size() > 0) {
                                MyCarsBean.MyCarsData myCarsData = myCarsBean.getData().get(0);
                                if (myCarsData != null) {
                                    carNum.set(myCarsData.getCarNum());//车牌号
                                    myCarUrl.set(myCarsData.getCarImgUrl());
                                    //车辆状态
                                    myCarsData.getCarStatus();
                                    String carMode = myCarsData.getCarModelName();
                                    //车辆颜色
                                    String carColor = myCarsData.getCarColor();
                                    // Builds the label as model followed by the color in
                                    // parentheses, so model X and color red give "X(red)". If
                                    // either value is null, string concatenation writes the text
                                    // null in its place.
                                    carType.set(carMode + "(" + carColor + ")");
                                }
                            }

                        } else {
                            // A non-200 answer leaves the fields at their previous values and only
                            // shows the server's message.
                            ToastUtils.showShort(myCarsBean.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        responseThrowable.printStackTrace();
                        dismissDialog();
                        ToastUtils.showShort(responseThrowable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion also dismisses the dialog, covering a stream that ends
                        // without an item.
                        dismissDialog();
                    }
                });
    }
}
