/*
 * Backs a screen with no data of its own; its only command closes that screen.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ValuationRulesViewModel extends BaseViewModel {

    /**
     * Finishes the screen through BaseViewModel's finish.
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ValuationRulesViewModel(@NonNull Application application) {
        super(application);
    }
}
