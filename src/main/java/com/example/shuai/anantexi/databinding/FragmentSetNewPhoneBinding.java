/*
 * Declares the typed binding for the layout where a new phone number is entered, backed by a
 * SetNewPhoneViewModel. Static inflate and bind helpers create it from
 * R.layout.fragment_set_new_phone via DataBindingUtil and fall back to the default
 * DataBindingComponent. The subclass implements setViewModel together with the two-way text
 * binding.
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
import com.example.shuai.anantexi.ui.vm.SetNewPhoneViewModel;

public abstract class FragmentSetNewPhoneBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass setter and only read by getViewModel, so it stays null until
   * setViewModel or setVariable runs.
   */
  @Bindable
  protected SetNewPhoneViewModel mViewModel;

  protected FragmentSetNewPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks the commands and the phone text dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SetNewPhoneViewModel viewModel);

  @Nullable
  public SetNewPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only provides layout parameters.
    return DataBindingUtil.<FragmentSetNewPhoneBinding>inflate(inflater, R.layout.fragment_set_new_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSetNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, layout parameters are not resolved against any container.
    return DataBindingUtil.<FragmentSetNewPhoneBinding>inflate(inflater, R.layout.fragment_set_new_phone, null, false, bindingComponent);
  }

  public static FragmentSetNewPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSetNewPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on the layout id resolving to this binding's concrete class.
    return (FragmentSetNewPhoneBinding)bind(bindingComponent, view, R.layout.fragment_set_new_phone);
  }
}
