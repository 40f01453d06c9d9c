/*
 * Declares the typed binding for the item_activity_history_item layout. It holds the bindable
 * ItemActivityTodayItemViewModel and leaves setViewModel to a concrete subclass. Static helpers
 * inflate the layout or attach to a view already inflated from it. Each helper without a
 * DataBindingComponent argument passes DataBindingUtil.getDefaultComponent() and delegates to the
 * overload that takes one.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.ItemActivityTodayItemViewModel;

public abstract class ItemActivityHistoryItemBinding extends ViewDataBinding {
  /**
   * Read through getViewModel and assigned by the subclass in setViewModel.
   */
  @Bindable
  protected ItemActivityTodayItemViewModel mViewModel;

  protected ItemActivityHistoryItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount sizes the parent's table of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ItemActivityTodayItemViewModel viewModel);

  @Nullable
  public ItemActivityTodayItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and builds its binding. When attachToRoot is false, root
    // only supplies layout parameters.
    return DataBindingUtil.<ItemActivityHistoryItemBinding>inflate(inflater, R.layout.item_activity_history_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.<ItemActivityHistoryItemBinding>inflate(inflater, R.layout.item_activity_history_item, null, false, bindingComponent);
  }

  public static ItemActivityHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivityHistoryItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds the binding for a view already inflated from item_activity_history_item and casts it
    // to this type.
    return (ItemActivityHistoryItemBinding)bind(bindingComponent, view, R.layout.item_activity_history_item);
  }
}
