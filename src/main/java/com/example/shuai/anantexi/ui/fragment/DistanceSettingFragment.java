/*
 * Gives the view model the host activity and then asks it to load its data, so the activity is
 * already set when getData runs.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentDistanceSettingBinding;
import com.example.shuai.anantexi.ui.vm.DistanceSettingViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class DistanceSettingFragment extends BaseFragment<FragmentDistanceSettingBinding, DistanceSettingViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_distance_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // super.initData() is not called here, so any base-class setup in that method is skipped.
        viewModel.activity=getActivity();
        viewModel.getData();
    }
}
