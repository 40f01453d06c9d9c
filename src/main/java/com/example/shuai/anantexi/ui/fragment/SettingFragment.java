/*
 * Hosts the settings screen, supplying only the layout resource and the binding variable to the
 * base class.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentSettingBinding;
import com.example.shuai.anantexi.ui.vm.SettingViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SettingFragment extends BaseFragment<FragmentSettingBinding,SettingViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }

    @Override
    public int initVariableId() {
        // The base class attaches SettingViewModel to the layout's viewModel variable using this
        // id.
        return BR.viewModel;
    }

}
