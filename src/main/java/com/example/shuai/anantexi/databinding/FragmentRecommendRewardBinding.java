/*
 * Binding base for the fragment_recommend_reward layout. It exposes a TabLayout tabs and a
 * ViewPager viewPager as public final fields, and holds a RecommendRewardViewModel in mViewModel,
 * which a subclass sets through setViewModel. Every inflate and bind overload goes through
 * DataBindingUtil or ViewDataBinding.bind with R.layout.fragment_recommend_reward. When no
 * component is passed, DataBindingUtil.getDefaultComponent() is used.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.RecommendRewardViewModel;

public abstract class FragmentRecommendRewardBinding extends ViewDataBinding {
  /**
   * Public so the caller can wire the tab strip to the pager directly; the binding itself sets no
   * value on it.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected RecommendRewardViewModel mViewModel;

  /**
   * A subclass passes its observable field count and the two views it mapped from the layout; this
   * constructor only stores them.
   */
  protected FragmentRecommendRewardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Nullable
  public RecommendRewardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RecommendRewardViewModel viewModel);

  @NonNull
  public static FragmentRecommendRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates; the four-argument overload performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentRecommendRewardBinding>inflate(inflater, R.layout.fragment_recommend_reward, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRecommendRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached.
    return DataBindingUtil.<FragmentRecommendRewardBinding>inflate(inflater, R.layout.fragment_recommend_reward, null, false, bindingComponent);
  }

  public static FragmentRecommendRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecommendRewardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view using the fragment_recommend_reward layout id and casts the
    // ViewDataBinding result to this type.
    return (FragmentRecommendRewardBinding)bind(bindingComponent, view, R.layout.fragment_recommend_reward);
  }
}
