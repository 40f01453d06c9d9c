/*
 * Abstract binding for the advice layout: it holds the bindable view model and offers static
 * factories that inflate or bind R.layout.fragment_advice through DataBindingUtil. The overloads
 * that take no DataBindingComponent pass the default component to the fuller ones. A concrete
 * subclass implements setViewModel and carries values between the view model and the views.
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
import com.example.shuai.anantexi.ui.vm.AdviceViewModel;

public abstract class FragmentAdviceBinding extends ViewDataBinding {
  @Bindable
  protected AdviceViewModel mViewModel;

  protected FragmentAdviceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AdviceViewModel viewModel);

  @Nullable
  public AdviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil maps the layout id to the concrete binding class and returns it typed.
    return DataBindingUtil.<FragmentAdviceBinding>inflate(inflater, R.layout.fragment_advice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return DataBindingUtil.<FragmentAdviceBinding>inflate(inflater, R.layout.fragment_advice, null, false, bindingComponent);
  }

  public static FragmentAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAdviceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout; the layout id selects which binding to
    // build.
    return (FragmentAdviceBinding)bind(bindingComponent, view, R.layout.fragment_advice);
  }
}
