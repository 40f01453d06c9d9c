/*
 * Declares the typed binding for the item_city_list_1 layout. It holds one CityListItemViewModel,
 * which ItemCityList1BindingImpl pushes into the views. Callers get an instance from the inflate
 * overloads, which build the view tree from the layout, or from bind, which wraps a view already
 * inflated from that layout. Every overload without a DataBindingComponent passes
 * DataBindingUtil's default one.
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

import com.example.shuai.anantexi.ui.vm.CityListItemViewModel;

public abstract class ItemCityList1Binding extends ViewDataBinding {
  /**
   * Last model handed to setViewModel; it is null until one is set, and getViewModel returns it as
   * stored.
   */
  @Bindable
  protected CityListItemViewModel mViewModel;

  protected ItemCityList1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; passing null
   * blanks the bound views on the next pass.
   */
  public abstract void setViewModel(@Nullable CityListItemViewModel viewModel);

  @Nullable
  public CityListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCityList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ItemCityList1Binding>inflate(inflater, com.example.shuai.anantexi.R.layout.item_city_list_1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCityList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root is detached and carries no parent layout
    // parameters.
    return DataBindingUtil.<ItemCityList1Binding>inflate(inflater, com.example.shuai.anantexi.R.layout.item_city_list_1, null, false, bindingComponent);
  }

  public static ItemCityList1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCityList1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from item_city_list_1; the library result is cast to this abstract type.
    return (ItemCityList1Binding)bind(bindingComponent, view, com.example.shuai.anantexi.R.layout.item_city_list_1);
  }
}
