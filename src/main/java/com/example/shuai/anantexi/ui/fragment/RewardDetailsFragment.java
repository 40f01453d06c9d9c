/*
 * Shows one reward record. initParam pulls a serialized WalletEntity from the arguments, and
 * initData copies its money, title and date into the view model's observable fields.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentRewardDetailsBinding;
import com.example.shuai.anantexi.entity.WalletEntity;
import com.example.shuai.anantexi.ui.vm.RewardDetailsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class RewardDetailsFragment extends BaseFragment<FragmentRewardDetailsBinding,RewardDetailsViewModel> {

    private WalletEntity walletEntity;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_reward_details;
    }

    @Override
    public void initParam() {
        // The item value must be a WalletEntity or the cast throws; a missing key leaves
        // walletEntity null, and initData then throws on its first getter call.
        walletEntity = (WalletEntity) getArguments().getSerializable("item");
    }

    @Override
    public void initData() {
        viewModel.money.set(walletEntity.getMoney());
        viewModel.title.set(walletEntity.getTitle());
        // The entity's date goes into the view model field named time.
        viewModel.time.set(walletEntity.getDate());
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
