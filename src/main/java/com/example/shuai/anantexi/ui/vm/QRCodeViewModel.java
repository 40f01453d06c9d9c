/*
 * Backs a QR-code screen with a bindable image URL and a back command that closes the page.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 二维码
 */

public class QRCodeViewModel extends BaseViewModel {
    /**
     * Bound image address. It has no initial value and is never set here, so it is set from
     * outside.
     */
    public ObservableField<String> imgUrl = new ObservableField<>();


    public QRCodeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 返回按钮的点击事件
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

}
