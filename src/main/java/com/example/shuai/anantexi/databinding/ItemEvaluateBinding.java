/*
 * Declares the typed binding for the item_evaluate layout. It holds one EvaluateItemViewModel,
 * which ItemEvaluateBindingImpl applies to the view. Instances come from the inflate overloads,
 * which build the tree from the layout, or from bind, which wraps a view already inflated from it.
 * Overloads lacking a DataBindingComponent pass DataBindingUtil's default.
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

import com.example.shuai.anantexi.ui.vm.EvaluateItemViewModel;

public abstract class ItemEvaluateBinding extends ViewDataBinding {
  /**
   * Model from the latest setViewModel call; null until one is set, and returned as stored by
   * getViewModel.
   */
  @Bindable
  protected EvaluateItemViewModel mViewModel;

  protected ItemEvaluateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null unchecks the
   * box, clears its title and its click command on the next pass.
   */
  public abstract void setViewModel(@Nullable EvaluateItemViewModel viewModel);

  @Nullable
  public EvaluateItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return DataBindingUtil.<ItemEvaluateBinding>inflate(inflater, com.example.shuai.anantexi.R.layout.item_evaluate, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the returned view is detached.
    return DataBindingUtil.<ItemEvaluateBinding>inflate(inflater, com.example.shuai.anantexi.R.layout.item_evaluate, null, false, bindingComponent);
  }

  public static ItemEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEvaluateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Needs a view inflated from item_evaluate; the library result is cast to this type.
    return (ItemEvaluateBinding)bind(bindingComponent, view, com.example.shuai.anantexi.R.layout.item_evaluate);
  }
}
