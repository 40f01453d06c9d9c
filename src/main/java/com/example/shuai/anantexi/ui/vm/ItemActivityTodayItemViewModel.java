/*
 * Wraps one ActivityTodayEntity for a list row, linked to its parent view model through
 * ItemViewModel.
 */
package com.example.shuai.anantexi.ui.vm;

import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.ActivityTodayEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ItemActivityTodayItemViewModel extends ItemViewModel {
	/**
	 * Public, and assigned only in the constructor.
	 */
	public ActivityTodayEntity todayEntity;

	public ItemActivityTodayItemViewModel(@NonNull BaseViewModel viewModel, ActivityTodayEntity todayEntity) {
		super(viewModel);
		this.todayEntity = todayEntity;
	}
}
