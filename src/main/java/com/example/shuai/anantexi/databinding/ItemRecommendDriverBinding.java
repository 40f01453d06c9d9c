/*
 * Gives callers a typed handle on the item_recommend_driver layout bound to an
 * ItemRecommendDriverViewModel. Every inflate overload and both bind methods pass
 * R.layout.item_recommend_driver to the data-binding library and cast the result to this type. The
 * overloads that take no DataBindingComponent substitute DataBindingUtil.getDefaultComponent().
 * Storing the view model and pushing it into the views is left to a subclass, such as
 * ItemRecommendDriverBindingImpl, through the abstract setViewModel.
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
import com.example.shuai.anantexi.ui.vm.ItemRecommendDriverViewModel;

public abstract class ItemRecommendDriverBinding extends ViewDataBinding {
  @Bindable
  protected ItemRecommendDriverViewModel mViewModel;

  protected ItemRecommendDriverBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemRecommendDriverViewModel viewModel);

  @Nullable
  public ItemRecommendDriverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRecommendDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemRecommendDriverBinding>inflate(inflater, R.layout.item_recommend_driver, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRecommendDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a container itself,
    // and no parent layout params are applied during inflation.
    return DataBindingUtil.<ItemRecommendDriverBinding>inflate(inflater, R.layout.item_recommend_driver, null, false, bindingComponent);
  }

  public static ItemRecommendDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecommendDriverBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemRecommendDriverBinding)bind(bindingComponent, view, R.layout.item_recommend_driver);
  }
}
