/*
 * Base binding for the fragment_valuation_rules layout, holding the ValuationRulesViewModel that a
 * subclass sets through setViewModel. Its static inflate and bind methods go through
 * DataBindingUtil with this layout id, and overloads without a DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.example.shuai.anantexi.ui.vm.ValuationRulesViewModel;

public abstract class FragmentValuationRulesBinding extends ViewDataBinding {
  @Bindable
  protected ValuationRulesViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; FragmentValuationRulesBindingImpl passes 0
   * because it observes no fields.
   */
  protected FragmentValuationRulesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ValuationRulesViewModel viewModel);

  @Nullable
  public ValuationRulesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentValuationRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentValuationRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentValuationRulesBinding>inflate(inflater, R.layout.fragment_valuation_rules, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentValuationRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentValuationRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is left detached for
    // the caller to add.
    return DataBindingUtil.<FragmentValuationRulesBinding>inflate(inflater, R.layout.fragment_valuation_rules, null, false, bindingComponent);
  }

  public static FragmentValuationRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentValuationRulesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentValuationRulesBinding)bind(bindingComponent, view, R.layout.fragment_valuation_rules);
  }
}
