/*
 * Binds the fragment_advice layout to an AdviceViewModel under the viewModel binding variable and
 * adds nothing else, so it reads no arguments, loads no data and registers no observers of its
 * own.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentAdviceBinding;
import com.example.shuai.anantexi.ui.vm.AdviceViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AdviceFragment extends BaseFragment<FragmentAdviceBinding, AdviceViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_advice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
