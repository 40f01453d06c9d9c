/*
 * Opens the order cancel screen and passes the order number from the fragment arguments to the
 * view model.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentOrdercancleBinding;
import com.example.shuai.anantexi.ui.vm.OrderCancleViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class OrderCancleFragment extends BaseFragment<FragmentOrdercancleBinding,OrderCancleViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ordercancle;
    }

    @Override
    public void initData() {
        super.initData();
        // Needs an arguments bundle: without one, getArguments() is null and this line throws, and
        // a missing orderNo key gives a null order number.
        viewModel.orderNo = getArguments().getString("orderNo");
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
