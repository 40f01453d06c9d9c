/*
 * Backs one tag item of the evaluation screen and holds the EvaluateTagEntity that the item binds
 * to.
 */
package com.example.shuai.anantexi.ui.vm;

import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.EvaluateTagEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class EvaluateItemViewModel extends ItemViewModel<EvaluateViewModel> {

    public EvaluateTagEntity entity;

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each click flips the tag's checked flag and then sends that same entity under
            // "evaluate_tag", so listeners see the state after the flip.
            entity.setChecked(!entity.isChecked());
            Messenger.getDefault().send(entity, "evaluate_tag");
        }
    });
    public EvaluateItemViewModel(@NonNull EvaluateViewModel viewModel, EvaluateTagEntity evaluateTagEntity) {
        super(viewModel);
        this.entity = evaluateTagEntity;
    }
}
