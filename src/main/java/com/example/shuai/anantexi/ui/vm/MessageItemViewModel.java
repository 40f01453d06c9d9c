/*
 * Represents one row of the message list, holding the message entity and a delete command. The
 * command hands this row to the parent's deleteItemLiveData instead of removing it, so whoever
 * observes that LiveData decides how the delete proceeds.
 */
package com.example.shuai.anantexi.ui.vm;

import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.MainDriverMsgEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MessageItemViewModel extends ItemViewModel<MessageViewModel> {

    /**
     * 删除按钮
     */
    public BindingCommand deleteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // setValue is the LiveData call that must run on the main thread, and it delivers this
            // exact row object to the observers.
            viewModel.deleteItemLiveData.setValue(MessageItemViewModel.this);
        }
    });
    
    /**
     * 消息Entity
     */
    public MainDriverMsgEntity driverMsgEntity;



        public MessageItemViewModel(@NonNull MessageViewModel messageViewModel, MainDriverMsgEntity driverMsgEntity) {
        super(messageViewModel);
        this.driverMsgEntity = driverMsgEntity;
    }
}
