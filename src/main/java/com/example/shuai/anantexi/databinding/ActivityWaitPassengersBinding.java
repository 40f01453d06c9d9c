/*
 * Abstract binding for the activity_wait_passengers layout: it exposes the map view and the slide
 * helper as final fields, holds the bindable WaitPassengersViewModel, and offers static inflate
 * and bind factories that all resolve to R.layout.activity_wait_passengers through
 * DataBindingUtil. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). ActivityWaitPassengersBindingImpl extends this class,
 * implements setViewModel and performs the view updates.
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

import com.amap.api.maps.MapView;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.view.SlideRightViewDragHelper;
import com.example.shuai.anantexi.ui.vm.WaitPassengersViewModel;

public abstract class ActivityWaitPassengersBinding extends ViewDataBinding {
  @NonNull
  public final MapView pickPassengersMap;
  @NonNull
  public final SlideRightViewDragHelper swipeRight;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected WaitPassengersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivityWaitPassengersBindingImpl passes 4.
   */
  protected ActivityWaitPassengersBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, MapView pickPassengersMap, SlideRightViewDragHelper swipeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickPassengersMap = pickPassengersMap;
    this.swipeRight = swipeRight;
  }

  public abstract void setViewModel(@Nullable WaitPassengersViewModel viewModel);

  @Nullable
  public WaitPassengersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWaitPassengersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWaitPassengersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return DataBindingUtil.<ActivityWaitPassengersBinding>inflate(inflater, R.layout.activity_wait_passengers, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityWaitPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWaitPassengersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return DataBindingUtil.<ActivityWaitPassengersBinding>inflate(inflater, R.layout.activity_wait_passengers, null, false, bindingComponent);
  }
  public static ActivityWaitPassengersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityWaitPassengersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_wait_passengers layout; the cast narrows the base
    // class result to this type.
    return (ActivityWaitPassengersBinding)bind(bindingComponent, view, R.layout.activity_wait_passengers);
  }
}
