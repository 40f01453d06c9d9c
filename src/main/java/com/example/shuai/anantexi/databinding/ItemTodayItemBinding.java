/*
 * Gives callers a typed handle on the item_today_item layout bound to a TodayItemViewModel. The
 * inflate overloads and bind methods all pass R.layout.item_today_item to the data-binding library
 * and cast the result to this type. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). A subclass such as ItemTodayItemBindingImpl implements
 * setViewModel and writes the model into the views.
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
import com.example.shuai.anantexi.ui.vm.TodayItemViewModel;

public abstract class ItemTodayItemBinding extends ViewDataBinding {
  @Bindable
  protected TodayItemViewModel mViewModel;

  protected ItemTodayItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TodayItemViewModel viewModel);

  @Nullable
  public TodayItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemTodayItemBinding>inflate(inflater, R.layout.item_today_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to its
    // container.
    return DataBindingUtil.<ItemTodayItemBinding>inflate(inflater, R.layout.item_today_item, null, false, bindingComponent);
  }

  public static ItemTodayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTodayItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an item_today_item layout; the library's result is cast to this
    // type.
    return (ItemTodayItemBinding)bind(bindingComponent, view, R.layout.item_today_item);
  }
}
