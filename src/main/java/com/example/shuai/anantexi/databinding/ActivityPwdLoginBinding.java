/*
 * Abstract binding for the password-login layout that holds only a PWDLoginViewModel and exposes
 * no individual views as fields. Instances come from the inflate factories, which inflate
 * activity_pwd_login, or from bind on an existing view tree; the model is then supplied through
 * setViewModel, implemented by a concrete subclass.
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
import com.example.shuai.anantexi.ui.vm.PWDLoginViewModel;

public abstract class ActivityPwdLoginBinding extends ViewDataBinding {
  @Bindable
  protected PWDLoginViewModel mViewModel;

  /**
   * Unlike the pick-passengers binding, no view references are passed up, since this layout
   * exposes none by id.
   */
  protected ActivityPwdLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to store the model in mViewModel, which getViewModel returns as
   * is, possibly null.
   */
  public abstract void setViewModel(@Nullable PWDLoginViewModel viewModel);

  @Nullable
  public PWDLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityPwdLoginBinding>inflate(inflater, R.layout.activity_pwd_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return DataBindingUtil.<ActivityPwdLoginBinding>inflate(inflater, R.layout.activity_pwd_login, null, false, bindingComponent);
  }

  public static ActivityPwdLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPwdLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view tree built from activity_pwd_login instead of inflating a new one.
    return (ActivityPwdLoginBinding)bind(bindingComponent, view, R.layout.activity_pwd_login);
  }
}
