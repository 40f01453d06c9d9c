/*
 * Abstract data binding for the fragment_chang_phone_01 layout, carrying one
 * ChangePhone01ViewModel variable. Every inflate and bind overload ends in a DataBindingUtil call
 * with this layout id, and uses the default binding component when the caller passes none. A
 * concrete subclass supplies setViewModel, which fills mViewModel for getViewModel to return.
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
import com.example.shuai.anantexi.ui.vm.ChangePhone01ViewModel;

public abstract class FragmentChangPhone01Binding extends ViewDataBinding {
  @Bindable
  protected ChangePhone01ViewModel mViewModel;

  protected FragmentChangPhone01Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChangePhone01ViewModel viewModel);

  @Nullable
  public ChangePhone01ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangPhone01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both forms build the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangPhone01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentChangPhone01Binding>inflate(inflater, R.layout.fragment_chang_phone_01, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChangPhone01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangPhone01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated root stays detached and the
    // caller has to add it to a container itself.
    return DataBindingUtil.<FragmentChangPhone01Binding>inflate(inflater, R.layout.fragment_chang_phone_01, null, false, bindingComponent);
  }

  public static FragmentChangPhone01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChangPhone01Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast narrows the returned binding
    // to this class.
    return (FragmentChangPhone01Binding)bind(bindingComponent, view, R.layout.fragment_chang_phone_01);
  }
}
