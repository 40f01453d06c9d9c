/*
 * Binds the fragment_chang_phone_01 layout to a ChangePhone01ViewModel under the viewModel
 * variable and does nothing else: it reads no arguments, loads no data and registers no observers.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentChangPhone01Binding;
import com.example.shuai.anantexi.ui.vm.ChangePhone01ViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChangePhone01Fragment extends BaseFragment<FragmentChangPhone01Binding, ChangePhone01ViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_chang_phone_01;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
