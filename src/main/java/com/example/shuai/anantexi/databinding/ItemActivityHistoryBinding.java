/*
 * Base binding for the item_activity_history layout, holding an ItemActivityTodayViewModel that a
 * subclass sets through setViewModel. The static inflate and bind methods go through
 * DataBindingUtil with this layout id, and overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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
import com.example.shuai.anantexi.ui.vm.ItemActivityTodayViewModel;

public abstract class ItemActivityHistoryBinding extends ViewDataBinding {
  @Bindable
  protected ItemActivityTodayViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it as the number of
   * observable slots.
   */
  protected ItemActivityHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemActivityTodayViewModel viewModel);

  @Nullable
  public ItemActivityTodayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ItemActivityHistoryBinding>inflate(inflater, R.layout.item_activity_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the returned view stays detached.
    return DataBindingUtil.<ItemActivityHistoryBinding>inflate(inflater, R.layout.item_activity_history, null, false, bindingComponent);
  }

  public static ItemActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivityHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout.
    return (ItemActivityHistoryBinding)bind(bindingComponent, view, R.layout.item_activity_history);
  }
}
