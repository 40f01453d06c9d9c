/*
 * Declares the typed binding for the item_main_work layout with a bindable MainWorkItemViewModel,
 * leaving setViewModel to the subclass. It offers static inflate and bind helpers. The helpers
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to their counterpart
 * that takes one.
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
import com.example.shuai.anantexi.ui.vm.MainWorkItemViewModel;

public abstract class ItemMainWorkBinding extends ViewDataBinding {
  /**
   * Read through getViewModel; the subclass's setViewModel assigns it.
   */
  @Bindable
  protected MainWorkItemViewModel mViewModel;

  protected ItemMainWorkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount sizes the parent's table of registered observables.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable MainWorkItemViewModel viewModel);

  @Nullable
  public MainWorkItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMainWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the new view is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<ItemMainWorkBinding>inflate(inflater, R.layout.item_main_work, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMainWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller attaches the root view.
    return DataBindingUtil.<ItemMainWorkBinding>inflate(inflater, R.layout.item_main_work, null, false, bindingComponent);
  }

  public static ItemMainWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMainWorkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding that belongs to a view inflated from item_main_work.
    return (ItemMainWorkBinding)bind(bindingComponent, view, R.layout.item_main_work);
  }
}
