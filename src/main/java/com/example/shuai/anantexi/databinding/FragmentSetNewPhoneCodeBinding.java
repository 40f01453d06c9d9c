/*
 * Declares the typed binding for the layout that confirms a new phone number with a code, backed
 * by a SetNewPhoneCodeViewModel. The inflate and bind helpers resolve
 * R.layout.fragment_set_new_phone_code through DataBindingUtil and supply the default
 * DataBindingComponent when none is passed. The subclass implements setViewModel, the displayed
 * phone text and the two-way code input.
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
import com.example.shuai.anantexi.ui.vm.SetNewPhoneCodeViewModel;

public abstract class FragmentSetNewPhoneCodeBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned by getViewModel; it stays null until a view model
   * is set.
   */
  @Bindable
  protected SetNewPhoneCodeViewModel mViewModel;

  protected FragmentSetNewPhoneCodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks the commands and both texts dirty, and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SetNewPhoneCodeViewModel viewModel);

  @Nullable
  public SetNewPhoneCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetNewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetNewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters.
    return DataBindingUtil.<FragmentSetNewPhoneCodeBinding>inflate(inflater, R.layout.fragment_set_new_phone_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSetNewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetNewPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root gets no container layout parameters at inflation.
    return DataBindingUtil.<FragmentSetNewPhoneCodeBinding>inflate(inflater, R.layout.fragment_set_new_phone_code, null, false, bindingComponent);
  }

  public static FragmentSetNewPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSetNewPhoneCodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on the layout id mapping to this binding's concrete class.
    return (FragmentSetNewPhoneCodeBinding)bind(bindingComponent, view, R.layout.fragment_set_new_phone_code);
  }
}
