/*
 * Binding base for the fragment_received_money layout. It exposes the amount TextView and the
 * ratingBar AppCompatRatingBar as public final fields, and keeps a ReceivedMoneyViewModel in
 * mViewModel; a subclass must implement setViewModel. Every inflate and bind overload resolves
 * R.layout.fragment_received_money through DataBindingUtil or ViewDataBinding.bind. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.ReceivedMoneyViewModel;

public abstract class FragmentReceivedMoneyBinding extends ViewDataBinding {
  /**
   * Located by id only; no expression in the implementing binding writes to it, so any text it
   * shows must be set by the caller.
   */
  @NonNull
  public final TextView amount;

  /**
   * Its rating is written from the view model's score whenever that score or the view model
   * changes.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @Bindable
  protected ReceivedMoneyViewModel mViewModel;

  /**
   * The subclass supplies the observable field count and the two views, which it takes from its
   * mapped bindings array before this constructor stores them.
   */
  protected FragmentReceivedMoneyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView amount, AppCompatRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.ratingBar = ratingBar;
  }

  @Nullable
  public ReceivedMoneyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ReceivedMoneyViewModel viewModel);

  @NonNull
  public static FragmentReceivedMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReceivedMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentReceivedMoneyBinding>inflate(inflater, R.layout.fragment_received_money, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentReceivedMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReceivedMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and attachToRoot false, so the new root is left detached.
    return DataBindingUtil.<FragmentReceivedMoneyBinding>inflate(inflater, R.layout.fragment_received_money, null, false, bindingComponent);
  }

  public static FragmentReceivedMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReceivedMoneyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view against the fragment_received_money layout id and casts the result to
    // this type.
    return (FragmentReceivedMoneyBinding)bind(bindingComponent, view, R.layout.fragment_received_money);
  }
}
