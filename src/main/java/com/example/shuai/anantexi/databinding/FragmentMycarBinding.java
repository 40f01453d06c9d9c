/*
 * Gives typed access to the data binding for the fragment_mycar layout. The static inflate and
 * bind methods hand that layout resource to DataBindingUtil or ViewDataBinding, which build the
 * concrete binding; callers then give it a MyCarViewModel through setViewModel. Overloads without
 * a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the overloads that take
 * one.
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
import com.example.shuai.anantexi.ui.vm.MyCarViewModel;

public abstract class FragmentMycarBinding extends ViewDataBinding {
  /**
   * Holds the view model last passed to setViewModel; getViewModel returns this reference as is,
   * so it is null until a model is set.
   */
  @Bindable
  protected MyCarViewModel mViewModel;

  protected FragmentMycarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the model here and schedules a rebind, so the views change later,
   * not during this call.
   */
  public abstract void setViewModel(@Nullable MyCarViewModel viewModel);

  @Nullable
  public MyCarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it.
    return DataBindingUtil.<FragmentMycarBinding>inflate(inflater, R.layout.fragment_mycar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMycarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // attached nowhere.
    return DataBindingUtil.<FragmentMycarBinding>inflate(inflater, R.layout.fragment_mycar, null, false, bindingComponent);
  }

  public static FragmentMycarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMycarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from fragment_mycar.
    return (FragmentMycarBinding)bind(bindingComponent, view, R.layout.fragment_mycar);
  }
}
