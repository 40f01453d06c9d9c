/*
 * Shows the recommendation reward screen with tabs linked to a view pager, and asks the view model
 * for its data once the views are set up.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentRecommendRewardBinding;
import com.example.shuai.anantexi.ui.vm.RecommendRewardViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class RecommendRewardFragment extends BaseFragment<FragmentRecommendRewardBinding, RecommendRewardViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recommend_reward;
    }

    @Override
    public void initData() {
        viewModel.activity = getActivity();
        // setupWithViewPager links tab clicks to pages, and the added page listener moves the tab
        // indicator as pages are swiped.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
    }

    @Override
    public void initViewObservable() {
        // Requested here rather than in initData; viewModel.activity is already assigned only if
        // the base class calls initData before this method.
        viewModel.getData();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
