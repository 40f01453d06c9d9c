/*
 * Gives typed access to the binding for the fragment_myreward layout. It exposes the layout's
 * TwinklingRefreshLayout as a public field and holds a MyWalletViewModel given through
 * setViewModel. The static inflate and bind methods pass the layout resource to DataBindingUtil or
 * ViewDataBinding, and overloads without a DataBindingComponent use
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
import com.example.shuai.anantexi.ui.vm.MyWalletViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentMyrewardBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the concrete binding found, so callers can
   * reach the refresh layout directly; it cannot be replaced afterwards.
   */
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Holds the view model last passed to setViewModel; it is null until a model is set.
   */
  @Bindable
  protected MyWalletViewModel mViewModel;

  /**
   * Subclasses pass the refresh layout after the base arguments; _localFieldCount is the number of
   * observable slots that the subclass watches.
   */
  protected FragmentMyrewardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * The concrete binding stores the model and schedules the views' update for later.
   */
  public abstract void setViewModel(@Nullable MyWalletViewModel viewModel);

  @Nullable
  public MyWalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyrewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyrewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the root only supplies layout parameters and the view is not added
    // to it.
    return DataBindingUtil.<FragmentMyrewardBinding>inflate(inflater, R.layout.fragment_myreward, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyrewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyrewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return DataBindingUtil.<FragmentMyrewardBinding>inflate(inflater, R.layout.fragment_myreward, null, false, bindingComponent);
  }

  public static FragmentMyrewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyrewardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding for a view already inflated from fragment_myreward; the cast relies on
    // that layout.
    return (FragmentMyrewardBinding)bind(bindingComponent, view, R.layout.fragment_myreward);
  }
}
