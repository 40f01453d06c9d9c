/*
 * Contact screen model: it exposes fixed phone, web, chat-account and address strings for binding,
 * a back command that finishes the screen, and a call command that signals the view through uc
 * instead of dialing itself.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LinkUsViewModel extends BaseViewModel {

    public ObservableField<String> phone = new ObservableField<>("400-000-0000");
    public ObservableField<String> web = new ObservableField<>("www.company.example");
    public ObservableField<String> wx = new ObservableField<>("示例科技");
    public ObservableField<String> address = new ObservableField<>("示例市 示例区 示例路一号示例科技");
    public UIChangeObservable uc = new UIChangeObservable();

    public LinkUsViewModel(@NonNull Application application) {
        super(application);
    }

    public class UIChangeObservable {
        //拨打电话
        public ObservableBoolean makePhoneObservable = new ObservableBoolean();
    }

    //返回按钮
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //拨打电话
    public BindingCommand makeCall = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is toggled, not set to true, so every tap changes the value and fires a
            // change event (false to true, then true to false). An observer has to act on each
            // change, not only on true.
            uc.makePhoneObservable.set(!uc.makePhoneObservable.get());
        }
    });


}
