/*
 * Wraps one TripEntity as a row of MyTripViewModel's list. Tapping the row opens
 * OrderDetailsFragment in a container activity through the parent view model, passing the trip's
 * order number under orderNo.
 */
package com.example.shuai.anantexi.ui.vm;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.TripEntity;
import com.example.shuai.anantexi.ui.fragment.OrderDetailsFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TripItemViewModel extends ItemViewModel<MyTripViewModel> {
    public TripEntity tripEntity;

    public TripItemViewModel(@NonNull MyTripViewModel viewModel,
                             TripEntity tripEntity) {
        super(viewModel);
        this.tripEntity = tripEntity;
    }

    /**
     * A new Bundle is built on every tap, so it carries the entity's order number at that moment.
     */
    public BindingCommand goDetailsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", tripEntity.getOrderNo());
            viewModel.startContainerActivity(OrderDetailsFragment.class.getCanonicalName(),bundle);
        }
    });
}
