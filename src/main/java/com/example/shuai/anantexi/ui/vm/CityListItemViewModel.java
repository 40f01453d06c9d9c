/*
 * Row model for the city list. It holds one CityEntity, either a header or a city, and on click
 * broadcasts that entity under "message_chooseCity" and closes the list screen through the owning
 * CityListViewModel.
 */
package com.example.shuai.anantexi.ui.vm;

import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.CityEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class CityListItemViewModel extends ItemViewModel<CityListViewModel> {
    public CityEntity cityEntity;

    public CityListItemViewModel(@NonNull CityListViewModel viewModel, CityEntity cityEntity) {
        super(viewModel);
        this.cityEntity = cityEntity;
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Messenger.getDefault().send(cityEntity, "message_chooseCity");
            // finish is called on the parent view model, so the whole list screen closes after the
            // send.
            viewModel.finish();
        }
    });
}
