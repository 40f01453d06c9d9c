/*
 * Binds the activity_license layout to a ChooseLicenseViewModel through a typed handle. It exposes
 * one image view and one text view and keeps the view model for a subclass to apply. The inflate
 * overloads hand the layout id to DataBindingUtil, using the default binding component when none
 * is given. The bind overloads wrap a view inflated from that layout earlier.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.ChooseLicenseViewModel;

public abstract class ActivityLicenseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView licenseIv;

  @NonNull
  public final TextView licenseTv;

  @Bindable
  protected ChooseLicenseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The two views come from
   * its bindings array.
   */
  protected ActivityLicenseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView licenseIv, TextView licenseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseIv = licenseIv;
    this.licenseTv = licenseTv;
  }

  public abstract void setViewModel(@Nullable ChooseLicenseViewModel viewModel);

  @Nullable
  public ChooseLicenseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only provides the parent context, and the caller must
    // attach getRoot() itself.
    return DataBindingUtil.<ActivityLicenseBinding>inflate(inflater, R.layout.activity_license, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and no attachment, so the caller places the returned root.
    return DataBindingUtil.<ActivityLicenseBinding>inflate(inflater, R.layout.activity_license, null, false, bindingComponent);
  }

  public static ActivityLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLicenseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_license.
    return (ActivityLicenseBinding)bind(bindingComponent, view, R.layout.activity_license);
  }
}
