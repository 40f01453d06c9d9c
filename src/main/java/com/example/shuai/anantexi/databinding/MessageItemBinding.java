/*
 * Defines the typed binding for the message_item layout, which carries one MessageItemViewModel in
 * mViewModel. The static inflate and bind overloads either build that layout or attach to a view
 * already inflated from it. The overloads without a DataBindingComponent supply DataBindingUtil's
 * default component and forward the call. setViewModel is abstract and must both store the model
 * and trigger the view refresh.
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
import com.example.shuai.anantexi.ui.vm.MessageItemViewModel;

public abstract class MessageItemBinding extends ViewDataBinding {
  /**
   * Because the field is bindable, a change announced with notifyPropertyChanged(BR.viewModel) can
   * be heard by listeners on this binding; only getViewModel reads it here.
   */
  @Bindable
  protected MessageItemViewModel mViewModel;

  protected MessageItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

  @Nullable
  public MessageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then reaches the four-argument inflate with the same root and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The attachToRoot flag decides whether the new hierarchy is added to root now or left to the
    // caller.
    return DataBindingUtil.<MessageItemBinding>inflate(inflater, R.layout.message_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No container is supplied, so the returned root view has no parent until the caller adds it.
    return DataBindingUtil.<MessageItemBinding>inflate(inflater, R.layout.message_item, null, false, bindingComponent);
  }

  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MessageItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casting assumes the view was built from message_item; a view from another layout fails here.
    return (MessageItemBinding)bind(bindingComponent, view, R.layout.message_item);
  }
}
