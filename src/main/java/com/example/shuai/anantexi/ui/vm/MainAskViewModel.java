/*
 * Holds one MainAskEntity as a list row with MainViewModel as its parent; it adds no behavior of
 * its own.
 */
package com.example.shuai.anantexi.ui.vm;

import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.MainAskEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class MainAskViewModel extends ItemViewModel<MainViewModel> {
    public MainAskEntity askEntity;

    public MainAskViewModel(@NonNull MainViewModel viewModel, MainAskEntity entity) {
        super(viewModel);
        askEntity = entity;
    }
}
