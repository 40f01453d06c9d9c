/*
 * Backs a screen whose only behavior is a back command that finishes it; it holds no state and
 * makes no requests.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyRewardViewModel extends BaseViewModel {

    /**
     * 返回
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public MyRewardViewModel(@NonNull Application application) {
        super(application);
    }
    
}
