/*
 * Declares the typed binding for fragment_linkus, which holds one LinkUsViewModel variable. Static
 * inflate overloads inflate that layout through DataBindingUtil, and bind wraps an existing root;
 * when no component is given, the default one is used. The concrete subclass implements
 * setViewModel and keeps the views updated, while getViewModel only returns the stored field.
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
import com.example.shuai.anantexi.ui.vm.LinkUsViewModel;

public abstract class FragmentLinkusBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel, which also marks the model dirty and schedules a
   * rebind.
   */
  @Bindable
  protected LinkUsViewModel mViewModel;

  /**
   * The subclass passes 4 for _localFieldCount, one observable slot for each of the phone, web, wx
   * and address fields.
   */
  protected FragmentLinkusBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LinkUsViewModel viewModel);

  @Nullable
  public LinkUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLinkusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLinkusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id is fixed to fragment_linkus; root only supplies layout params unless
    // attachToRoot is true.
    return DataBindingUtil.<FragmentLinkusBinding>inflate(inflater, R.layout.fragment_linkus, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLinkusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLinkusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false yields a detached root view.
    return DataBindingUtil.<FragmentLinkusBinding>inflate(inflater, R.layout.fragment_linkus, null, false, bindingComponent);
  }

  public static FragmentLinkusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLinkusBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type, so the view must be the root of a fragment_linkus layout.
    return (FragmentLinkusBinding)bind(bindingComponent, view, R.layout.fragment_linkus);
  }
}
