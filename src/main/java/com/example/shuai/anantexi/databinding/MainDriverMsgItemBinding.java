/*
 * Declares the typed binding for main_driver_msg_item. It stores a MainDriverMsgViewModel in
 * mViewModel and provides inflate and bind factories for that layout. Calls without a
 * DataBindingComponent fetch the default component from DataBindingUtil and forward it, so the
 * layout id R.layout.main_driver_msg_item is named in only three places. The subclass provides
 * setViewModel, which must store the model into mViewModel and ask for a rebind.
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
import com.example.shuai.anantexi.ui.vm.MainDriverMsgViewModel;

public abstract class MainDriverMsgItemBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setViewModel stores a model; a model passed as null is stored
   * as null too.
   */
  @Bindable
  protected MainDriverMsgViewModel mViewModel;

  protected MainDriverMsgItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass writes mViewModel here and schedules the views to refresh.
   */
  public abstract void setViewModel(@Nullable MainDriverMsgViewModel viewModel);

  @Nullable
  public MainDriverMsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainDriverMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the convenience path: it is the same as the four-argument form with
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDriverMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // All parent-aware inflation ends here, with the layout id fixed to main_driver_msg_item.
    return DataBindingUtil.<MainDriverMsgItemBinding>inflate(inflater, R.layout.main_driver_msg_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainDriverMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDriverMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated without a parent and is not attached, so its root layout params are not
    // resolved against any container.
    return DataBindingUtil.<MainDriverMsgItemBinding>inflate(inflater, R.layout.main_driver_msg_item, null, false, bindingComponent);
  }

  public static MainDriverMsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MainDriverMsgItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from main_driver_msg_item for the cast to hold.
    return (MainDriverMsgItemBinding)bind(bindingComponent, view, R.layout.main_driver_msg_item);
  }
}
