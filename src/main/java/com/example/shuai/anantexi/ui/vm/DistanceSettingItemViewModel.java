/*
 * Backs one row of the listening-range list, holding the row's entity and its marker TextView and
 * forwarding selection to the parent DistanceSettingViewModel.
 */
package com.example.shuai.anantexi.ui.vm;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.example.shuai.anantexi.entity.DistanceSettingEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class DistanceSettingItemViewModel extends ItemViewModel<DistanceSettingViewModel> {
    public DistanceSettingEntity settingEntity;
    /**
     * The layout binding calls this with the row's TextView, which is kept for later clicks; a row
     * whose entity is already selected marks itself at once through select, and that also saves
     * its distance.
     */
    public BindingCommand<TextView> titleTextView = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView param) {
            tv_select = param;
            if (settingEntity.isSelected()) {
                viewModel.select(tv_select, settingEntity.getDistance());
            }
        }
    });
    private TextView tv_select;
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uses the TextView stored by titleTextView, so the binding must have delivered it
            // before a click arrives.
            viewModel.select(tv_select, settingEntity.getDistance());
        }
    });

    public DistanceSettingItemViewModel(@NonNull DistanceSettingViewModel viewModel, DistanceSettingEntity entity) {
        super(viewModel);
        this.settingEntity = entity;
    }
}
