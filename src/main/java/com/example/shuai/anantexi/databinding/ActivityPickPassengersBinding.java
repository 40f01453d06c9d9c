/*
 * Abstract binding for the pick-passengers screen: it exposes the map and the slide-right view
 * from the activity_pick_passengers layout and holds the current PickPassengersViewModel. Callers
 * obtain an instance either by inflating the layout through one of the inflate factories or by
 * attaching to an already inflated view with bind, and then hand it a view model through
 * setViewModel, which a concrete subclass implements.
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
import com.example.shuai.anantexi.ui.vm.PickPassengersViewModel;

public abstract class ActivityPickPassengersBinding extends ViewDataBinding {
  @NonNull
  public final MapView pickPassengersMap;

  @NonNull
  public final SlideRightViewDragHelper swipeRight;

  @Bindable
  protected PickPassengersViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the concrete
   * subclass will register listeners for; the two views arrive already located in the inflated
   * tree.
   */
  protected ActivityPickPassengersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MapView pickPassengersMap, SlideRightViewDragHelper swipeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickPassengersMap = pickPassengersMap;
    this.swipeRight = swipeRight;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so getViewModel reflects
   * the last value passed, including null.
   */
  public abstract void setViewModel(@Nullable PickPassengersViewModel viewModel);

  @Nullable
  public PickPassengersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPickPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent so callers without custom
    // adapters need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the root only supplies layout parameters and the caller must add the
    // returned view itself.
    return DataBindingUtil.<ActivityPickPassengersBinding>inflate(inflater, R.layout.activity_pick_passengers, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPickPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated view is detached and has no parent layout parameters
    // until the caller adds it somewhere.
    return DataBindingUtil.<ActivityPickPassengersBinding>inflate(inflater, R.layout.activity_pick_passengers, null, false, bindingComponent);
  }

  public static ActivityPickPassengersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPickPassengersBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view tree that already holds this layout instead of inflating a new one; the cast
    // relies on that layout id being the one bound.
    return (ActivityPickPassengersBinding)bind(bindingComponent, view, R.layout.activity_pick_passengers);
  }
}
