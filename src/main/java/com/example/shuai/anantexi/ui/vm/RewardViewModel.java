/*
 * Routes the reward menu, where each command opens one screen and backCommand finishes the current
 * one. My-reward and recommend-reward hand their fragment's canonical class name to
 * startContainerActivity to be hosted there. The activity-reward command starts
 * RewardActivityActivity directly.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.ui.activity.RewardActivityActivity;
import com.example.shuai.anantexi.ui.fragment.MyRewardFragment;
import com.example.shuai.anantexi.ui.fragment.RecommendRewardFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RewardViewModel extends BaseViewModel {

    // 返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    // 我的奖励
    public BindingCommand myRewardCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The fragment is named by a string computed from the class, so renaming or moving the
            // class keeps the name in step.
            startContainerActivity(MyRewardFragment.class.getCanonicalName());
        }
    });

    // 推广奖励
    public BindingCommand recommendRewardCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(RecommendRewardFragment.class.getCanonicalName());

        }
    });

    // 活动奖励
    public BindingCommand rewardActivityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens a full activity rather than a hosted fragment, unlike the other two reward
            // commands.
            startActivity(RewardActivityActivity.class);
        }
    });

    public RewardViewModel(@NonNull Application application) {
        super(application);
    }
}
