/*
 * Declares the typed binding for the item_complaint layout. It holds one ComplaintItemViewModel,
 * which ItemComplaintBindingImpl pushes into the views. Instances come from the inflate overloads,
 * which build the view tree from the layout, or from bind, which wraps a view already inflated
 * from it. Each overload without a DataBindingComponent uses DataBindingUtil's default component.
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

import com.example.shuai.anantexi.ui.vm.ComplaintItemViewModel;

public abstract class ItemComplaintBinding extends ViewDataBinding {
  /**
   * Model last given to setViewModel; null until one is set, and returned unchanged by
   * getViewModel.
   */
  @Bindable
  protected ComplaintItemViewModel mViewModel;

  protected ItemComplaintBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, flags it dirty and schedules a rebind; null clears the
   * title, unchecks the box and removes the click command on the next pass.
   */
  public abstract void setViewModel(@Nullable ComplaintItemViewModel viewModel);

  @Nullable
  public ComplaintItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters.
    return DataBindingUtil.<ItemComplaintBinding>inflate(inflater, com.example.shuai.anantexi.R.layout.item_complaint, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the returned view is detached.
    return DataBindingUtil.<ItemComplaintBinding>inflate(inflater, com.example.shuai.anantexi.R.layout.item_complaint, null, false, bindingComponent);
  }

  public static ItemComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemComplaintBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from item_complaint and casts the library result to this type.
    return (ItemComplaintBinding)bind(bindingComponent, view, com.example.shuai.anantexi.R.layout.item_complaint);
  }
}
