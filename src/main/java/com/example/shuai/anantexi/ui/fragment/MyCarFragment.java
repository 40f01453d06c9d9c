/*
 * Shows the fragment_mycar layout bound to a MyCarViewModel and, after the base setup, asks the
 * view model to request the car data using the host activity. It reads no arguments and registers
 * no observers.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentMycarBinding;
import com.example.shuai.anantexi.ui.vm.MyCarViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MyCarFragment extends BaseFragment<FragmentMycarBinding, MyCarViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mycar;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.requestCar(getActivity());
    }
}
