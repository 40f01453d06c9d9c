/*
 * Binds the fragment_changepsd layout to a ChangePsdViewModel and hands the view model the host
 * activity during setup.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentChangepsdBinding;
import com.example.shuai.anantexi.ui.vm.ChangePsdViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChangePsdFragment extends BaseFragment<FragmentChangepsdBinding, ChangePsdViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_changepsd;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // super.initData() is not called, unlike in most sibling fragments, so any setup the base
        // implementation does in that method is skipped here.
        viewModel.activity = getActivity();
    }
}
