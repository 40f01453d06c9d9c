/*
 * Displays a page whose address comes in the "strategyUrl" intent extra, passed to the view
 * model's strategyUrl observable for the layout to bind.
 */
package com.example.shuai.anantexi.ui.activity;

import android.os.Bundle;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityStrategyBinding;
import com.example.shuai.anantexi.ui.vm.StrategyViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class StrategyActivity extends BaseActivity<ActivityStrategyBinding, StrategyViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_strategy;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // getStringExtra returns null when the extra is missing, so in that case strategyUrl is
        // set to null.
        viewModel.strategyUrl.set(getIntent().getStringExtra("strategyUrl"));
    }
}
