/*
 * Declares the typed binding for the item_wallet_01 layout. It holds one bindable
 * WalletItemViewModel and offers static entry points that either inflate that layout or attach to
 * a view that is already inflated. Every inflate and bind overload without a component argument
 * fetches DataBindingUtil's default component and forwards it to the overload that takes one. As a
 * result, all paths end in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.item_wallet_01. The subclass's setViewModel is where the stored model becomes view
 * updates.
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
import com.example.shuai.anantexi.ui.vm.WalletItemViewModel;

public abstract class ItemWallet01Binding extends ViewDataBinding {
  /**
   * Only a subclass writes this, inside setViewModel, so getViewModel returns null until a model
   * has been set.
   */
  @Bindable
  protected WalletItemViewModel mViewModel;

  protected ItemWallet01Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WalletItemViewModel viewModel);

  @Nullable
  public WalletItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWallet01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWallet01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false and a non-null root, LayoutInflater uses the root only for layout
    // params and does not add the view to it.
    return DataBindingUtil.<ItemWallet01Binding>inflate(inflater, R.layout.item_wallet_01, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWallet01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWallet01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the inflated view is detached and gets no layout params from a
    // container.
    return DataBindingUtil.<ItemWallet01Binding>inflate(inflater, R.layout.item_wallet_01, null, false, bindingComponent);
  }

  public static ItemWallet01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWallet01Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from item_wallet_01.
    return (ItemWallet01Binding)bind(bindingComponent, view, R.layout.item_wallet_01);
  }
}
