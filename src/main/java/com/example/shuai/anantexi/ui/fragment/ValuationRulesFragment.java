/*
 * Shows the valuation rules page. It only supplies its layout and binding variable id, and
 * BaseFragment does the inflating and binding.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentValuationRulesBinding;
import com.example.shuai.anantexi.ui.vm.ValuationRulesViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ValuationRulesFragment extends BaseFragment<FragmentValuationRulesBinding, ValuationRulesViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout inflated and bound to ValuationRulesViewModel.
        return R.layout.fragment_valuation_rules;
    }


    @Override
    public int initVariableId() {
        // The binding variable in the layout that receives the view model instance.
        return BR.viewModel;
    }

}
