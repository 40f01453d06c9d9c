/*
 * Binds the activity_force_order layout to a ForceOrderViewModel through a typed handle. It
 * exposes the map view and seven text views as final fields and keeps the current view model for a
 * subclass to apply. The inflate overloads hand the layout id to DataBindingUtil and use the
 * default binding component when none is given. The bind overloads wrap a view that has already
 * been inflated. Storing and applying the view model is left to the concrete subclass through the
 * abstract setViewModel.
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
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.ForceOrderViewModel;

public abstract class ActivityForceOrderBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCustomDistance;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderDistance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStartAddress;

  @Bindable
  protected ForceOrderViewModel mViewModel;

  /**
   * The subclass supplies the views from its resolved bindings array. _localFieldCount is how many
   * observable fields it watches, and the base class sizes its listener slots from it.
   */
  protected ActivityForceOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MapView mapView, TextView tvCustomDistance, TextView tvEndAddress,
      TextView tvNum, TextView tvOrderDistance, TextView tvPrice, TextView tvSecond,
      TextView tvStartAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.tvCustomDistance = tvCustomDistance;
    this.tvEndAddress = tvEndAddress;
    this.tvNum = tvNum;
    this.tvOrderDistance = tvOrderDistance;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
    this.tvStartAddress = tvStartAddress;
  }

  public abstract void setViewModel(@Nullable ForceOrderViewModel viewModel);

  @Nullable
  public ForceOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so that callers without custom adapters get the
    // app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
    // serves as the parent context, and the caller must attach binding.getRoot() itself.
    return DataBindingUtil.<ActivityForceOrderBinding>inflate(inflater, R.layout.activity_force_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityForceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root is not attached anywhere. The caller
    // must add getRoot() to a view hierarchy.
    return DataBindingUtil.<ActivityForceOrderBinding>inflate(inflater, R.layout.activity_force_order, null, false, bindingComponent);
  }

  public static ActivityForceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForceOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view already inflated from activity_force_order. The cast assumes
    // the view really comes from that layout.
    return (ActivityForceOrderBinding)bind(bindingComponent, view, R.layout.activity_force_order);
  }
}
