/*
 * Declares the typed binding for the date-selection layout and exposes its MaterialCalendarView
 * directly, so fragment code can configure the calendar outside binding expressions. The inflate
 * and bind helpers resolve R.layout.fragment_select_date through DataBindingUtil and fill in the
 * default DataBindingComponent when none is passed. The subclass supplies setViewModel and the
 * click bindings.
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
import com.example.shuai.anantexi.ui.vm.SelectDateViewModel;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class FragmentSelectDateBinding extends ViewDataBinding {
  /**
   * Set once, from the view the subclass maps to slot 3 by its id, and final from then on.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Kept here for getViewModel; the subclass setter assigns it and announces the change through
   * BR.viewModel.
   */
  @Bindable
  protected SelectDateViewModel mViewModel;

  protected FragmentSelectDateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MaterialCalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }

  public abstract void setViewModel(@Nullable SelectDateViewModel viewModel);

  @Nullable
  public SelectDateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // root itself.
    return DataBindingUtil.<FragmentSelectDateBinding>inflate(inflater, R.layout.fragment_select_date, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so no parent layout parameters are applied at inflation.
    return DataBindingUtil.<FragmentSelectDateBinding>inflate(inflater, R.layout.fragment_select_date, null, false, bindingComponent);
  }

  public static FragmentSelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectDateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on the mapper returning this binding's class for the fragment_select_date
    // layout id.
    return (FragmentSelectDateBinding)bind(bindingComponent, view, R.layout.fragment_select_date);
  }
}
