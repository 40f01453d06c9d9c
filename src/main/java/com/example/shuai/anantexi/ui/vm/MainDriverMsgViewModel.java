/*
 * List row wrapping one driver message entity. Its delete command removes nothing itself; it hands
 * this row to the parent's deleteItemLiveData and leaves removal to whoever observes that.
 */
package com.example.shuai.anantexi.ui.vm;

import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.MainDriverMsgEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MainDriverMsgViewModel extends ItemViewModel<MainViewModel> {
    public MainDriverMsgEntity driverMsgEntity;

    public MainDriverMsgViewModel(@NonNull MainViewModel viewModel, MainDriverMsgEntity driverMsgEntity) {
        super(viewModel);
        this.driverMsgEntity = driverMsgEntity;
    }

    //删除按钮
    public BindingCommand deleteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The row object itself, not only its entity, is published, so an observer can remove
            // this exact instance from its list.
            viewModel.deleteItemLiveData.setValue(MainDriverMsgViewModel.this);
        }
    });
}
