/*
 * Declares the typed binding for the reward-details layout. The static inflate and bind helpers
 * create a binding from R.layout.fragment_reward_details or attach one to an inflated view.
 * Helpers without a DataBindingComponent argument pass DataBindingUtil.getDefaultComponent() to
 * their fuller overloads, so every path ends in DataBindingUtil.inflate or ViewDataBinding.bind.
 * The concrete subclass supplies setViewModel and the view updates.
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
import com.example.shuai.anantexi.ui.vm.RewardDetailsViewModel;

public abstract class FragmentRewardDetailsBinding extends ViewDataBinding {
  @Bindable
  protected RewardDetailsViewModel mViewModel;

  protected FragmentRewardDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this; it stores the value, marks the dependent expressions dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RewardDetailsViewModel viewModel);

  @Nullable
  public RewardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil looks up the binding class for this layout id. With attachToRoot false, the
    // root only supplies layout parameters.
    return DataBindingUtil.<FragmentRewardDetailsBinding>inflate(inflater, R.layout.fragment_reward_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root gets no parent layout parameters until the caller
    // adds it to a container.
    return DataBindingUtil.<FragmentRewardDetailsBinding>inflate(inflater, R.layout.fragment_reward_details, null, false, bindingComponent);
  }

  public static FragmentRewardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRewardDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on the mapper returning this binding's class for the
    // fragment_reward_details layout id.
    return (FragmentRewardDetailsBinding)bind(bindingComponent, view, R.layout.fragment_reward_details);
  }
}
