/*
 * Abstract binding for the actvity_login layout: it exposes the get-code TextView and a RadioGroup
 * holding two RadioButtons as final fields, and holds the bindable LoginViewModel. Its static
 * inflate and bind factories all resolve to R.layout.actvity_login through DataBindingUtil, and
 * overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). setViewModel
 * is left abstract for a subclass to implement.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.LoginViewModel;

public abstract class ActvityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginTvGetCode;
  @NonNull
  public final RadioButton rbRelease;
  @NonNull
  public final RadioButton rbTest;
  @NonNull
  public final RadioGroup rgTest;

  /**
   * Null until a subclass's setViewModel stores a view model; getViewModel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * become the public fields.
   */
  protected ActvityLoginBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView loginTvGetCode, RadioButton rbRelease, RadioButton rbTest,
        RadioGroup rgTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginTvGetCode = loginTvGetCode;
    this.rbRelease = rbRelease;
    this.rbTest = rbTest;
    this.rgTest = rgTest;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActvityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActvityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return DataBindingUtil.<ActvityLoginBinding>inflate(inflater, R.layout.actvity_login, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActvityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActvityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return DataBindingUtil.<ActvityLoginBinding>inflate(inflater, R.layout.actvity_login, null, false, bindingComponent);
  }
  public static ActvityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActvityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an actvity_login layout; the cast narrows the base class result
    // to this type.
    return (ActvityLoginBinding)bind(bindingComponent, view, R.layout.actvity_login);
  }
}
