/*
 * Gives callers a typed handle on the item_trip_02 layout bound to a TripItemViewModel, shared
 * with ItemTrip01Binding. The inflate overloads and bind methods pass R.layout.item_trip_02 to the
 * data-binding library and cast the result. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). A subclass such as ItemTrip02BindingImpl implements
 * setViewModel and writes the trip into the views.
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
import com.example.shuai.anantexi.ui.vm.TripItemViewModel;

public abstract class ItemTrip02Binding extends ViewDataBinding {
  @Bindable
  protected TripItemViewModel mViewModel;

  protected ItemTrip02Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TripItemViewModel viewModel);

  @Nullable
  public TripItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTrip02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrip02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemTrip02Binding>inflate(inflater, R.layout.item_trip_02, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTrip02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrip02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a container.
    return DataBindingUtil.<ItemTrip02Binding>inflate(inflater, R.layout.item_trip_02, null, false, bindingComponent);
  }

  public static ItemTrip02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrip02Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must come from item_trip_02; the library's result is cast to this type.
    return (ItemTrip02Binding)bind(bindingComponent, view, R.layout.item_trip_02);
  }
}
