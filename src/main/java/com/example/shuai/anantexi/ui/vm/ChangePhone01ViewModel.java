/*
 * Shows the user's current phone number, read from the "PHONE_USER" preference, and starts the
 * rebinding flow: changeCommand opens SetNewPhoneFragment in a container activity and closes this
 * screen. The screen also closes when an "EXIT" message arrives on the Messenger, which
 * ChangePsdViewModel sends after a password change.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.ui.fragment.SetNewPhoneFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ChangePhone01ViewModel extends BaseViewModel {


    /**
     * Built once when the view model is created, so a later change to the stored number shows only
     * in a new instance.
     */
    public ObservableField<String> phone_curr = new ObservableField<>("您当前的手机号为"+SPUtils.getInstance().getString("PHONE_USER"));

    public ChangePhone01ViewModel(@NonNull Application application) {
        super(application);

        // Registered against this instance, so any "EXIT" sent with no payload closes this screen.
        Messenger.getDefault().register(ChangePhone01ViewModel.this,"EXIT",new BindingAction(){
            @Override
            public void call() {
                finish();
            }
        });

    }


    /**
     * 返回按钮事件
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 改绑事件
     */
    public BindingCommand changeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The fragment is started before this screen finishes, so the flow moves on to the
            // new-number step.
            startContainerActivity(SetNewPhoneFragment.class.getCanonicalName());
            finish();
        }
    });


}
