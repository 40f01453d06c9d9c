/*
 * Declares the typed binding for the fragment_balance_daily layout. It exposes the
 * TwinklingRefreshLayout as a public final field and keeps the BalanceDailyViewModel in a bindable
 * field, leaving setViewModel abstract for the implementation class. The static inflate overloads
 * build the layout through DataBindingUtil, and the bind overloads wrap a view that is already
 * inflated. The overloads that take no DataBindingComponent pass the default one. Callers get an
 * instance from inflate or bind, then call setViewModel so the views pick up the model.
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
import com.example.shuai.anantexi.ui.vm.BalanceDailyViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentBalanceDailyBinding extends ViewDataBinding {
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected BalanceDailyViewModel mViewModel;

  /**
   * Passes the component, the root and the count of observed fields to ViewDataBinding, then
   * stores the refresh layout that the subclass pulled out of its mapped views.
   */
  protected FragmentBalanceDailyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable BalanceDailyViewModel viewModel);

  @Nullable
  public BalanceDailyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBalanceDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBalanceDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentBalanceDailyBinding>inflate(inflater, R.layout.fragment_balance_daily, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBalanceDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBalanceDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // caller must add the returned root view to a container itself.
    return DataBindingUtil.<FragmentBalanceDailyBinding>inflate(inflater, R.layout.fragment_balance_daily, null, false, bindingComponent);
  }

  public static FragmentBalanceDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBalanceDailyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view came from fragment_balance_daily, because bind resolves the
    // binding class from that layout id.
    return (FragmentBalanceDailyBinding)bind(bindingComponent, view, R.layout.fragment_balance_daily);
  }
}
