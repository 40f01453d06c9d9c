/*
 * Shows the trip list and keeps it loading. On start it shows a wait dialog and asks the view
 * model for data. After that it reacts to three observable signals in the view model's uc holder.
 * A refresh signal triggers another request, and the finish-refresh and finish-load-more signals
 * stop the matching animation on the refresh layout. The view model does the fetching; this class
 * only starts requests and ends spinners.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentTripBinding;
import com.example.shuai.anantexi.ui.vm.MyTripViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MyTripFragment extends BaseFragment<FragmentTripBinding,MyTripViewModel>{
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_trip;
    }

    @Override
    public void initData() {
        super.initData();

        // Assigned before requestData runs, so the activity is already set on the view model when
        // the first request starts.
        viewModel.activity = getActivity();

        showDialog("获取数据，请稍等...");
        viewModel.requestData(true);
    }

    @Override
    public void initViewObservable() {
        //下拉刷新
        viewModel.uc.onRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                //refresh

                viewModel.requestData(true);


            }
        });
        //结束刷新
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        //结束加载
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
