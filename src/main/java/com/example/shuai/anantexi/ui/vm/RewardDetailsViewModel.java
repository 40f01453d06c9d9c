/*
 * Holds the text fields of a reward detail screen and a back command that finishes the screen.
 * Each field starts with a fixed value, and nothing in this class changes it.
 */
package com.example.shuai.anantexi.ui.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RewardDetailsViewModel extends BaseViewModel{

    public ObservableField<String> money = new ObservableField<>("10.00元");
    public ObservableField<String> time = new ObservableField<>("2018-08-08 08:08:08");
    public ObservableField<String> title = new ObservableField<>("推荐乘客");
    public ObservableField<String> info = new ObservableField<>("乘客ID");
    public ObservableField<String> content = new ObservableField<>("666666 ");

    public RewardDetailsViewModel(@NonNull Application application) {
        super(application);
    }
    // 返回
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
