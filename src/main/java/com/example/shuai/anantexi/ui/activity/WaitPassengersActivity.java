/*
 * Pickup waiting screen. initParam reads the order from the intent, initData fills the view
 * model's address and phone fields and hooks up the start slider, and initViewObservable handles
 * the slider reset and the cancel confirmation. Starting and cancelling are handed to the view
 * model, which reports back through isSuccess. The map view gets its lifecycle calls forwarded
 * from this activity's.
 */
package com.example.shuai.anantexi.ui.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityWaitPassengersBinding;
import com.example.shuai.anantexi.entity.bean.ReciveOrderBean;
import com.example.shuai.anantexi.entity.bean.ReciveOrderData;
import com.example.shuai.anantexi.ui.view.SlideRightViewDragHelper;
import com.example.shuai.anantexi.ui.vm.WaitPassengersViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

/**
 * Screen shown at the pickup point while the driver waits for the passenger. Sliding starts the
 * trip, which goes on with the same extras ("item", "lng", "lat") to the trip screen, as a trip
 * under way ("isStart" true, whatever the pickup screen's navigation put there).
 */
public class WaitPassengersActivity extends BaseActivity<ActivityWaitPassengersBinding, WaitPassengersViewModel> {
    private Bundle bundle;
    private ReciveOrderData data;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Kept for the map view's onCreate, which runs later in initData.
        bundle = savedInstanceState;
        return R.layout.activity_wait_passengers;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        data = ((ReciveOrderBean) getIntent().getSerializableExtra("item")).getData();
    }

    @Override
    public void initData() {
        // The phone number and the order number, as text, go to the view model before any field is
        // set.
        viewModel.initData(this, data.getMobile(), data.getOrderNo() + "");
        viewModel.startAdd.set(data.getOriginAddr());
        // isHaveDest is decided once, here, from whether the destination address is null or empty.
        // Without a destination the end field shows a placeholder.
        viewModel.isHaveDest = !TextUtils.isEmpty(data.getDestAddr());
        viewModel.endAdd.set(viewModel.isHaveDest ? data.getDestAddr() : "乘客目的地");
        String mobile = data.getMobile();
        // Shows the last four digits: a number ending in 5678 gives 尾号5678, and an empty or null
        // number gives 尾号未知.
        viewModel.endNum.set(TextUtils.isEmpty(mobile) ? "尾号未知" : "尾号" + mobile.substring(mobile.length() - 4));
        binding.pickPassengersMap.onCreate(bundle);
        binding.swipeRight.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
            @Override
            public void onReleased() {
                // These are this screen's own launch extras, so item, lng and lat carry over
                // unchanged; only isStart is set.
                Bundle extras = getIntent().getExtras();
                extras.putBoolean("isStart", true);
                viewModel.start(WaitPassengersActivity.this, data.getOrderNo() + "", extras);
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.isSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change of isSuccess puts the slider back so that starting can be tried
                // again.
                binding.swipeRight.resetView();
            }
        });
        // Each tap on the cancel button flips cancleOrder and asks before cancelling.
        viewModel.cancleOrder.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MaterialDialogUtils.showBasicDialog(WaitPassengersActivity.this, "取消订单会扣除您的服务分并处罚2元，如乘客原因导致您被迫取消，请到订单详情申诉！")
                        .positiveText("确认取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Only the confirm button calls the view model, through
                                // isCancelOrderExemption; 我再等等 has no callback.
                                viewModel.isCancelOrderExemption();
                            }
                        })
                        .negativeText("我再等等")
                        .show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view is driven by the activity, so each of these methods forwards the matching
        // lifecycle call.
        binding.pickPassengersMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.pickPassengersMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.pickPassengersMap.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.pickPassengersMap.onDestroy();
    }
}
