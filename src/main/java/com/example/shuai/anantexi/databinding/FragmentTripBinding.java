/*
 * Declares the binding type for the fragment_trip layout. It holds a MyTripViewModel variable and
 * a public, final reference to the layout's TwinklingRefreshLayout, which callers can use directly
 * without looking the view up. The static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given and delegate to DataBindingUtil with
 * R.layout.fragment_trip. A subclass implements setViewModel and receives the refresh layout
 * through the constructor.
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
import com.example.shuai.anantexi.ui.vm.MyTripViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentTripBinding extends ViewDataBinding {
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected MyTripViewModel mViewModel;

  /**
   * The extra parameter lets the subclass hand over the refresh layout it located, because this
   * class never searches the view tree itself.
   */
  protected FragmentTripBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * An implementation should store the model in mViewModel so that getViewModel reflects it.
   */
  public abstract void setViewModel(@Nullable MyTripViewModel viewModel);

  @Nullable
  public MyTripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated root is added to root as its parent. The binding is
    // returned either way.
    return DataBindingUtil.<FragmentTripBinding>inflate(inflater, R.layout.fragment_trip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return DataBindingUtil.<FragmentTripBinding>inflate(inflater, R.layout.fragment_trip, null, false, component);
  }

  public static FragmentTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTripBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast is valid only when the view was inflated from fragment_trip, since bind resolves
    // the binding by that layout id.
    return (FragmentTripBinding)bind(component, view, R.layout.fragment_trip);
  }
}
