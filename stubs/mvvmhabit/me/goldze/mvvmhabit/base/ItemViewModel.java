// Stands in for the MVVM framework me.goldze.mvvmhabit: the base of list items' view models.
package me.goldze.mvvmhabit.base;

import android.support.annotation.NonNull;

/** An item of a list, acting through the view model of the screen that holds the list. */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
