/*
 * Holds the commands for a phone-change help screen: makeCall signals the view through uc to place
 * a call, and backCommand closes the screen.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ChangePhoneViewModel extends BaseViewModel {

    //给ViewModel添加UI改变的观察
    public UIChangeObservable uc = new UIChangeObservable();

    public ChangePhoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 拨打电话
     */
    public BindingCommand makeCall = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each tap flips the boolean, which forces a change notification every time, so the
            // view must react to any change and not only to true.
            uc.makePhoneObservable.set(!uc.makePhoneObservable.get());
        }
    });

    /**
     * 退出
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    /**
     * Holds UI signals that the view observes; the view model sets them and the view acts on them.
     */
    public class UIChangeObservable {
        //拨打电话事件监听
        public ObservableBoolean makePhoneObservable = new ObservableBoolean();
    }

}
