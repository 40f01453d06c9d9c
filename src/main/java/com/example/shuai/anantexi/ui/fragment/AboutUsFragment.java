/*
 * Shows the about-us layout bound to an AboutUsViewModel and, after the base setup, hands the view
 * model this fragment's Context so the view model can use it.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentAboutusBinding;
import com.example.shuai.anantexi.ui.vm.AboutUsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AboutUsFragment extends BaseFragment<FragmentAboutusBinding, AboutUsViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_aboutus;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // getContext() returns null if the fragment is not attached, and the view model receives
        // whatever it returns.
        viewModel.mContext = getContext();
    }
}
