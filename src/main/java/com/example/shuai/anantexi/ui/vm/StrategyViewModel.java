/*
 * Holds the URL of a strategy page for binding and a back command that finishes the screen. The
 * field is built with no value, so it holds null until something sets it.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StrategyViewModel extends BaseViewModel {
    public ObservableField<String> strategyUrl = new ObservableField<>();

    // 返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public StrategyViewModel(@NonNull Application application) {
        super(application);
    }
}
