/*
 * Gives typed access to the item_car_type_1 layout and its CarTypeItemViewModel variable. Callers
 * create it through an inflate overload or attach it to an existing view with bind. Overloads
 * lacking a DataBindingComponent use DataBindingUtil.getDefaultComponent() and then delegate. The
 * subclass supplies setViewModel, which stores the model in mViewModel for getViewModel to return.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.CarTypeItemViewModel;

public abstract class ItemCarType1Binding extends android.databinding.ViewDataBinding {
  /**
   * The bound model; it is null until setViewModel stores one.
   */
  @Bindable
  protected CarTypeItemViewModel mViewModel;

  protected ItemCarType1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.CarTypeItemViewModel viewModel);

  @Nullable
  public CarTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCarType1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarType1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Hands the layout id, parent and attach flag to DataBindingUtil.
    return DataBindingUtil.<ItemCarType1Binding>inflate(inflater, R.layout.item_car_type_1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCarType1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarType1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent; attaching the root is left to the caller.
    return DataBindingUtil.<ItemCarType1Binding>inflate(inflater, R.layout.item_car_type_1, null, false, bindingComponent);
  }

  public static ItemCarType1Binding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCarType1Binding bind(@NonNull android.view.View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Maps an already inflated view as the root of item_car_type_1 and casts the result.
    return (ItemCarType1Binding)bind(bindingComponent, view, R.layout.item_car_type_1);
  }
}
