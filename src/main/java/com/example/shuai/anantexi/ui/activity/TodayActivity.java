/*
 * Loads data through the view model into a pull-to-refresh layout. initData shows a loading dialog
 * and makes the first request. After that the view model drives the view through three observables
 * in uc: one asks for a fresh request, and the other two tell the TwinklingRefreshLayout to end
 * its refresh or load-more state.
 */
package com.example.shuai.anantexi.ui.activity;

import android.databinding.Observable;
import android.os.Bundle;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityTodayBinding;
import com.example.shuai.anantexi.ui.vm.TodayViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class TodayActivity extends BaseActivity<ActivityTodayBinding, TodayViewModel>
{
    public int initContentView(Bundle savedInstanceState)
    {
        return R.layout.activity_today;
    }

    public void initData()
    {
        super.initData();
        viewModel.activity = this;
        showDialog("获取数据，请稍等...");
        // The same requestData(true) call serves both the first load and every pull-to-refresh.
        viewModel.requestData(true);
    }


    public void initViewObservable()
    {
        this.viewModel.uc.onRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                viewModel.requestData(true);
            }
        });
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                // The layout stays in its refreshing state until finishRefreshing is called here.
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

    public int initVariableId()
    {
        return BR.viewModel;
    }
}
