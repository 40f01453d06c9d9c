/*
 * Drives the screen where a driver picks how far away orders may be and still be heard. getData
 * fetches the available ranges as strings in kilometres, and setData turns them into row view
 * models, marking the one that matches the listenRange cached in USER_INFO in metres. When a row
 * binds its marker TextView or is clicked, select shows that marker, hides the one shown before
 * and calls saveData. saveData posts the range and, on success, writes it back in metres into the
 * cached USER_INFO. The textView field holds the marker currently shown and is the only selection
 * state.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.entity.DistanceSettingEntity;
import com.example.shuai.anantexi.entity.bean.ListenRangeBean;
import com.example.shuai.anantexi.entity.bean.StringDataBean;
import com.example.shuai.anantexi.entity.bean.UserInfoBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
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

public class DistanceSettingViewModel extends BaseViewModel {
    /**
     * Lifecycle owner for the getData and saveData requests; each request binds to whatever this
     * holds when it starts.
     */
    public Activity activity;
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableList<DistanceSettingItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Every row uses the same layout and binds its item view model to the viewModel variable.
     */
    public ItemBinding<DistanceSettingItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<DistanceSettingItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, DistanceSettingItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_distance_setting);
        }
    });
    public BindingRecyclerViewAdapter<DistanceSettingItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    /**
     * Marker of the currently selected row, or null before the first select.
     */
    private TextView textView;

    public DistanceSettingViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * 设置选中状态
     */
    public void select(TextView v, String str) {
        // The new marker is shown before the old one is hidden, so reselecting the same row keeps
        // it visible while still calling saveData again.
        v.setVisibility(View.VISIBLE);
        if (this.textView != null && this.textView != v) {
            this.textView.setVisibility(View.GONE);
        }
        this.textView = v;
        // Every selection goes to the server, including the automatic one made when a preselected
        // row binds its TextView.
        saveData(str);
    }

    /**
     * Adds six fixed rows that carry only a label, with no distance and no selection, unlike the
     * rows that setData builds.
     */
    public void initData() {
        DistanceSettingEntity whole = new DistanceSettingEntity();
        whole.setText("全部订单");
        DistanceSettingItemViewModel allDistance = new DistanceSettingItemViewModel(this, whole);
        observableList.add(allDistance);
        //500
        DistanceSettingEntity fiveHundred = new DistanceSettingEntity();
        fiveHundred.setText("只听500米内订单");
        DistanceSettingItemViewModel fiveHundredDistance = new DistanceSettingItemViewModel(this, fiveHundred);
        observableList.add(fiveHundredDistance);
        //1000
        DistanceSettingEntity kilometer = new DistanceSettingEntity();
        kilometer.setText("只听1公里内订单");
        DistanceSettingItemViewModel kiloDistance = new DistanceSettingItemViewModel(this, kilometer);
        observableList.add(kiloDistance);
        //1500
        DistanceSettingEntity kiloAndHalfKilo = new DistanceSettingEntity();
        kiloAndHalfKilo.setText("只听1.5公里内订单");
        DistanceSettingItemViewModel kiloAndHalfKiloDistance = new DistanceSettingItemViewModel(this, kiloAndHalfKilo);
        observableList.add(kiloAndHalfKiloDistance);
        //2000
        DistanceSettingEntity twoKilo = new DistanceSettingEntity();
        twoKilo.setText("只听2公里内订单");
        DistanceSettingItemViewModel twoKiloDistance = new DistanceSettingItemViewModel(this, twoKilo);
        observableList.add(twoKiloDistance);
        //3000
        DistanceSettingEntity threeKilo = new DistanceSettingEntity();
        threeKilo.setText("只听3公里内订单");
        DistanceSettingItemViewModel threeKiloDistance = new DistanceSettingItemViewModel(this, threeKilo);
        observableList.add(threeKiloDistance);
    }

    //获取选项数据
    public void getData() {
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .listenOrderRangeConfig(SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("获取数据，请稍等...");
                    }
                })
                .subscribe(new Consumer<ListenRangeBean>() {
                    @Override
                    public void accept(ListenRangeBean listenRangeBean) throws Exception {
                        // The dialog is dismissed first because this chain has no completion
                        // action.
                        dismissDialog();
                        // setData runs inside the try, so an option that Float.valueOf cannot
                        // parse is printed here instead of reaching RxJava's error path.
                        try {
                            if (listenRangeBean.getStatus() == 200) {
                                setData(listenRangeBean.getData());
                            } else {
                                ToastUtils.showShort(listenRangeBean.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.getMessage();
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    //设置已经获取的默认数据
    private void setData(List<String> datas) {
        // A null option list adds no rows.
        if (datas == null)
            return;
        String distance = new Gson().fromJson(SPUtils.getInstance().getString("USER_INFO"), UserInfoBean.UserInfoData.class).getListenRange();
        // With no saved range the value "0" is used, which matches the "0" option, so the no-limit
        // row is selected.
        if (distance == null) {
            distance = "0";
        }
        for (int i = 0; i < datas.size(); i++) {
            DistanceSettingEntity model = new DistanceSettingEntity();
            // The option "0" means no limit; any other value is shown in kilometres, for example
            // "1.5" becomes 只听1.5公里内订单.
            if ("0".equals(datas.get(i))) {
                model.setText("全部订单");
            } else {
                model.setText("只听" + datas.get(i) + "公里内订单");
            }
            // 保存的范围以米为单位，选项以公里为单位
            if (distance.equals("" + (int) (Float.valueOf(datas.get(i)) * 1000.0F))) {
                model.setSelected(true);
            } else {
                model.setSelected(false);
            }
            // The raw kilometre string is kept as the distance that select later passes to
            // saveData.
            model.setDistance(datas.get(i));
            DistanceSettingItemViewModel itemModel = new DistanceSettingItemViewModel(this, model);
            observableList.add(itemModel);
        }
    }

    //提交数据
    public void saveData(String distance) {
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .listenOrderRangeSet(distance, SPUtils.getInstance().getString("TOKEN"))
                .compose(RxUtils.bindToLifecycle(activity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在提交，请稍等...");
                    }
                })
                .subscribe(new Consumer<StringDataBean>() {
                    @Override
                    public void accept(StringDataBean stringDataBean) throws Exception {
                        dismissDialog();
                        // A non-200 status shows the server's message and leaves the cached range
                        // unchanged.
                        if (stringDataBean.getStatus() != 200) {
                            ToastUtils.showShort(stringDataBean.getMessage());
                        } else {
                            // The cached user info holds the range just saved, in metres, so the
                            // screen marks it next time.
                            UserInfoBean.UserInfoData info = new Gson().fromJson(SPUtils.getInstance().getString("USER_INFO"), UserInfoBean.UserInfoData.class);
                            // Uses the same conversion as setData, so "2" is stored as "2000" and
                            // matches that option on the next load.
                            info.setListenRange("" + (int) (Float.valueOf(distance) * 1000.0F));
                            SPUtils.getInstance().put("USER_INFO", new Gson().toJson(info));
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.getMessage();
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }
}
