/*
 * Shows a list backed by a MyWalletViewModel. On setup it turns on canDetails and asks the view
 * model for data. It then stops the twinkling refresh layout's refresh or load-more animation
 * whenever the view model raises the matching signal.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentMyrewardBinding;
import com.example.shuai.anantexi.ui.vm.MyWalletViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MyRewardFragment extends BaseFragment<FragmentMyrewardBinding, MyWalletViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_myreward;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // canDetails is set before getData, so the flag is already on when loading starts.
        viewModel.canDetails.set(true);
        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        // Both onRefreshing and finishRefreshing end the refresh animation, so a change on either
        // signal stops it; super.initViewObservable() is not called here.
        viewModel.uc.onRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }
}
