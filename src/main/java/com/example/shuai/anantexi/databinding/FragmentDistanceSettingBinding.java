/*
 * Abstract data binding for the fragment_distance_setting layout with a single
 * DistanceSettingViewModel variable. Each inflate and bind overload routes to DataBindingUtil with
 * this layout id and uses the default binding component when the caller supplies none. The
 * concrete subclass provides setViewModel, which sets mViewModel for getViewModel to return.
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
import com.example.shuai.anantexi.ui.vm.DistanceSettingViewModel;

public abstract class FragmentDistanceSettingBinding extends ViewDataBinding {
  @Bindable
  protected DistanceSettingViewModel mViewModel;

  protected FragmentDistanceSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DistanceSettingViewModel viewModel);

  @Nullable
  public DistanceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDistanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDistanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentDistanceSettingBinding>inflate(inflater, R.layout.fragment_distance_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDistanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDistanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
    // must add it to a container.
    return DataBindingUtil.<FragmentDistanceSettingBinding>inflate(inflater, R.layout.fragment_distance_setting, null, false, bindingComponent);
  }

  public static FragmentDistanceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDistanceSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view with this layout id and narrows the returned binding to this class.
    return (FragmentDistanceSettingBinding)bind(bindingComponent, view, R.layout.fragment_distance_setting);
  }
}
