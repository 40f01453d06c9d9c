/*
 * Abstract data binding for the fragment_changepsd layout, holding one ChangePsdViewModel
 * variable. The static inflate and bind overloads all reach DataBindingUtil with this layout id,
 * and fall back to the default binding component when none is given. The subclass implements
 * setViewModel, which stores into mViewModel for getViewModel.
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
import com.example.shuai.anantexi.ui.vm.ChangePsdViewModel;

public abstract class FragmentChangepsdBinding extends ViewDataBinding {
  @Bindable
  protected ChangePsdViewModel mViewModel;

  protected FragmentChangepsdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChangePsdViewModel viewModel);

  @Nullable
  public ChangePsdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangepsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangepsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentChangepsdBinding>inflate(inflater, R.layout.fragment_changepsd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChangepsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangepsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent with attachToRoot false: the root comes back detached and the caller places it.
    return DataBindingUtil.<FragmentChangepsdBinding>inflate(inflater, R.layout.fragment_changepsd, null, false, bindingComponent);
  }

  public static FragmentChangepsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChangepsdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view using this layout id, then narrows the result to this class.
    return (FragmentChangepsdBinding)bind(bindingComponent, view, R.layout.fragment_changepsd);
  }
}
