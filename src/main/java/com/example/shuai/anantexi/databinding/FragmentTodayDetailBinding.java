/*
 * Declares the binding type for the fragment_today_detail layout. It holds a TodayDetailViewModel
 * variable and provides static factories that inflate that layout or bind to a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component and
 * then delegate, so every path reaches DataBindingUtil with R.layout.fragment_today_detail. A
 * subclass implements setViewModel and is expected to store the model in mViewModel, which
 * getViewModel reads back.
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
import com.example.shuai.anantexi.ui.vm.TodayDetailViewModel;

public abstract class FragmentTodayDetailBinding extends ViewDataBinding {
  @Bindable
  protected TodayDetailViewModel mViewModel;

  protected FragmentTodayDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must mark the binding dirty and request a rebind, otherwise the views keep
   * showing the old model.
   */
  public abstract void setViewModel(@Nullable TodayDetailViewModel viewModel);

  @Nullable
  public TodayDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTodayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated root is added to root. The binding is returned in
    // either case.
    return DataBindingUtil.<FragmentTodayDetailBinding>inflate(inflater, R.layout.fragment_today_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTodayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates the layout with no parent and no attachment, and leaves placing the root view to
    // the caller.
    return DataBindingUtil.<FragmentTodayDetailBinding>inflate(inflater, R.layout.fragment_today_detail, null, false, component);
  }

  public static FragmentTodayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTodayDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view came from fragment_today_detail, since bind resolves the binding
    // by that layout id.
    return (FragmentTodayDetailBinding)bind(component, view, R.layout.fragment_today_detail);
  }
}
