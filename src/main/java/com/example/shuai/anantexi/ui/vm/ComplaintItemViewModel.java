/*
 * Row model for one complaint tag. A click toggles the tag's checked flag in place and broadcasts
 * the same entity under "complaint_tag", leaving the screen open so several tags can be toggled.
 */
package com.example.shuai.anantexi.ui.vm;

import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.EvaluateTagEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class ComplaintItemViewModel extends ItemViewModel<ComplaintViewModel> {
    public EvaluateTagEntity entity;

    public ComplaintItemViewModel(@NonNull ComplaintViewModel viewModel, EvaluateTagEntity entity) {
        super(viewModel);
        this.entity = entity;
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped before sending, so receivers see the new state.
            entity.setChecked(!entity.isChecked());
            Messenger.getDefault().send(entity,"complaint_tag");
        }
    });
}
