/*
 * Shows one order's details: initParam reads the order number from the arguments, and initData
 * asks the view model to load that order.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentOrderDetailsBinding;
import com.example.shuai.anantexi.ui.vm.OrderDetailsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class OrderDetailsFragment extends BaseFragment<FragmentOrderDetailsBinding, OrderDetailsViewModel> {

    private String orderNo;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_details;
    }

    @Override
    public void initParam() {
        // Must run before initData, which reads orderNo; a missing key leaves orderNo null, and
        // that null is passed to requestDetails.
        orderNo = getArguments().getString("orderNo");
    }

    @Override
    public void initData() {
        viewModel.requestDetails(orderNo,getActivity());
        // The activity is stored on the view model as well as passed directly to requestDetails.
        viewModel.activity = getActivity();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
