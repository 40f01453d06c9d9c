/*
 * Displays a daily balance list. On setup it stamps today's date into the view model's title and
 * asks the view model to load data. It then watches two view-model signals and stops the twinkling
 * refresh layout's pull-to-refresh or load-more animation once the view model reports that a
 * refresh or page load is done.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentBalanceDailyBinding;
import com.example.shuai.anantexi.ui.vm.BalanceDailyViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseFragment;

public class BalanceDailyFragment extends BaseFragment<FragmentBalanceDailyBinding, BalanceDailyViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_balance_daily;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The pattern gives the month and day with Chinese suffixes in the default locale and time
        // zone, so the third day of the third month is formatted as 03月03日.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        String date = simpleDateFormat.format(new Date());
        viewModel.titleDate.set(date);
        // Runs after super.initData(), so the base-class setup is finished before the load starts.
        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //数据刷新完毕后，通知结束刷新
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Fires on any change notification of the signal; its value is never read, only
                // the fact that it changed.
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        //数据加载完毕后，通知结束加载更多
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }
}
