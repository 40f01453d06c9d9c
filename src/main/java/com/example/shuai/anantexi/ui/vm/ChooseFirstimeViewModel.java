/*
 * Screen model for picking the first registration time: the back command closes the screen, and
 * showTime broadcasts the chosen TimeEntity before closing.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.TimeEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * Description：
 * 首次上牌
 */
public class ChooseFirstimeViewModel extends BaseViewModel {
    public ChooseFirstimeViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //返回时间选择
    public void showTime(TimeEntity e) {
        // Sent under the "MESSAGE_TIME" token before finish, so a registered receiver gets the
        // value.
        Messenger.getDefault().send(e, "MESSAGE_TIME");
        finish();
    }
}
