/*
 * Hosts the reward screen, supplying only its layout and binding variable and adding no logic
 * beyond the base class.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentRewardBinding;
import com.example.shuai.anantexi.ui.vm.RewardViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class RewardFragment extends BaseFragment<FragmentRewardBinding,RewardViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_reward;
    }

    @Override
    public int initVariableId() {
        // The base class binds RewardViewModel to the layout under this variable id.
        return BR.viewModel;
    }

}
