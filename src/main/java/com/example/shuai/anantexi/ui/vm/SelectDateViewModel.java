/*
 * Hands a chosen date back to whoever asked for it. submitCommand posts the date string on the
 * Messenger under the token "select_date" and then finishes, so any receiver registered for that
 * token gets the value.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class SelectDateViewModel extends BaseViewModel {
    /**
     * Written from outside this class; submitting before any write sends the initial value
     * unchanged.
     */
    public String date = "";

    // 返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sent before finish() so the message goes out while this screen is still open.
            Messenger.getDefault().send(date, "select_date");
            finish();

        }
    });
    public SelectDateViewModel(@NonNull Application application) {
        super(application);
    }
}
