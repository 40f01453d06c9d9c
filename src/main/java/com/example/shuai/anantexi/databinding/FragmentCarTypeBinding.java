/*
 * Declares the typed binding for the fragment_car_type layout and keeps a ChooseCarTypeViewModel
 * in a bindable field whose setter is left to the implementation class. It exposes no view fields,
 * so the constructor only forwards the component, the root and the count of observed fields. The
 * inflate overloads create the layout through DataBindingUtil, and the bind overloads wrap a view
 * that is already inflated. Overloads without a DataBindingComponent pass the default one.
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
import com.example.shuai.anantexi.ui.vm.ChooseCarTypeViewModel;

public abstract class FragmentCarTypeBinding extends ViewDataBinding {

  @Bindable
  protected ChooseCarTypeViewModel mViewModel;

  protected FragmentCarTypeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChooseCarTypeViewModel viewModel);

  @Nullable
  public ChooseCarTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCarTypeBinding>inflate(inflater, R.layout.fragment_car_type, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view to
    // a container.
    return DataBindingUtil.<FragmentCarTypeBinding>inflate(inflater, R.layout.fragment_car_type, null, false, bindingComponent);
  }

  public static FragmentCarTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCarTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view was inflated from fragment_car_type.
    return (FragmentCarTypeBinding)bind(bindingComponent, view, R.layout.fragment_car_type);
  }
}
