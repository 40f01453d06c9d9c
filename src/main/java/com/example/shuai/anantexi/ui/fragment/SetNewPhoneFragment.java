/*
 * Shows the screen for entering a new phone number; beyond the layout and binding, it only hands
 * the current activity to the view model.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentSetNewPhoneBinding;
import com.example.shuai.anantexi.ui.vm.SetNewPhoneViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SetNewPhoneFragment extends BaseFragment<FragmentSetNewPhoneBinding,SetNewPhoneViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_set_new_phone;
    }

    @Override
    public void initData() {
        // Set when initData runs, giving the view model the hosting activity from that point on.
        viewModel.activity = getActivity();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
