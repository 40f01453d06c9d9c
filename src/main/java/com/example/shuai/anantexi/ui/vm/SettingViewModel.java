/*
 * Drives the settings menu. Seven commands each open one settings page by handing a fragment class
 * name to startContainerActivity, and backCommand finishes the screen. exitCommand logs out
 * locally: it clears the "satus_login" preference, broadcasts "EXIT" so registered screens finish,
 * then finishes itself. The constructor registers this screen for the same "EXIT" token.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.ui.fragment.AboutUsFragment;
import com.example.shuai.anantexi.ui.fragment.AdviceFragment;
import com.example.shuai.anantexi.ui.fragment.ChangePhone01Fragment;
import com.example.shuai.anantexi.ui.fragment.ChangePsdFragment;
import com.example.shuai.anantexi.ui.fragment.DistanceSettingFragment;
import com.example.shuai.anantexi.ui.fragment.EditorUserInfoFragment;
import com.example.shuai.anantexi.ui.fragment.LinkUsFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;

public class SettingViewModel extends BaseViewModel {

    // 返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand userInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each page is named only by a string, so the container must be able to load the
            // fragment class from that name.
            startContainerActivity(EditorUserInfoFragment.class.getCanonicalName());
        }
    });
    public BindingCommand changePhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangePhone01Fragment.class.getCanonicalName());

        }
    });
    public BindingCommand changepsdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangePsdFragment.class.getCanonicalName());

        }
    });
    public BindingCommand distanceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(DistanceSettingFragment.class.getCanonicalName());
        }
    });
    public BindingCommand adviceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AdviceFragment.class.getCanonicalName());

        }
    });
    public BindingCommand linkUsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(LinkUsFragment.class.getName());
        }
    });
    public BindingCommand aboutUsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AboutUsFragment.class.getCanonicalName());

        }
    });
    public BindingCommand exitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the local login flag is cleared. No server call is made, and the value under
            // "TOKEN" is left as it is.
            SPUtils.getInstance().put("satus_login", false);
            // Broadcast before finish() so screens such as SetNewPhoneViewModel close while this
            // screen is still open.
            Messenger.getDefault().sendNoMsg("EXIT");
            finish();
        }
    });

    public SettingViewModel(@NonNull Application application) {
        super(application);
        // This registration also catches the "EXIT" that SetNewPhoneCodeViewModel sends after a
        // successful phone change, which forces a fresh login.
        Messenger.getDefault().register(this, "EXIT", new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
    }
}
