/*
 * Sets up a withdrawal screen. It gives the view model the host activity and the available amount
 * passed in the arguments, swaps the check-mark image whenever the view model's isChecked flag
 * changes, and then asks the view model to fetch the fee rate.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentCashWithdrawalBinding;
import com.example.shuai.anantexi.ui.vm.CashWithdrawalViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class CashWithdrawalFragment extends BaseFragment<FragmentCashWithdrawalBinding, CashWithdrawalViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_cash_withdrawal;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activity = getActivity();
        // getArguments() must not be null here, so the caller has to supply a bundle; a missing
        // availableAmount key yields null.
        viewModel.availableAmount.set(getArguments().getString("availableAmount"));
        viewModel.isChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback only runs when isChecked changes after registration, so the image
                // shown before the first change is whatever the layout sets.
                if (viewModel.isChecked.get()) {
                    binding.i.setImageResource(R.mipmap.juquan);
                } else {
                    binding.i.setImageResource(R.mipmap.huiquan);
                }
            }
        });
        viewModel.getFeeRate();
    }
}
