/*
 * Shows a received-payment screen. The amount from the arguments is written straight into a text
 * view, and the order number is stored on the view model and used to request that order's details.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentReceivedMoneyBinding;
import com.example.shuai.anantexi.ui.vm.ReceivedMoneyViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ReceviedMoneyFragment extends BaseFragment<FragmentReceivedMoneyBinding, ReceivedMoneyViewModel>{

    public ObservableField<String> amount_order = new ObservableField<>("");

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_received_money;
    }

    @Override
    public void initData() {
        super.initData();
        String amount = getArguments().getString("amount");
        // The amount string is shown exactly as passed, with no parsing or formatting, and does
        // not go through the view model.
        binding.amount.setText(amount);

        String  orderNo = getArguments().getString("orderNo");
        // Stored on the view model and also passed directly to requestDetails on the next line.
        viewModel.orderNo = orderNo;
        viewModel.requestDetails(orderNo,getActivity());
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
