/*
 * Shows pages in tabs over a ViewPager, with the pages supplied by the view model.
 */
package com.example.shuai.anantexi.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityRewardactivityBinding;
import com.example.shuai.anantexi.ui.vm.RewardActivityViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class RewardActivityActivity extends BaseActivity<ActivityRewardactivityBinding, RewardActivityViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_rewardactivity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.activity = this;
        // Links tabs and pager both ways: tab taps move the pager, and the added listener moves
        // the tab indicator as the pager scrolls.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
    }

    @Override
    public void initViewObservable() {
        // The view model builds the pages, using the activity reference it was given in initData.
        viewModel.addPage();
    }

}
