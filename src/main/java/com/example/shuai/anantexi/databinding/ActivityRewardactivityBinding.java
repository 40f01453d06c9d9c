/*
 * Gives typed access to the reward-activity layout. Its TabLayout and ViewPager come into the
 * constructor and are kept as public final fields, and the bound RewardActivityViewModel is held
 * in mViewModel. The static factories either inflate the layout or bind an existing view through
 * DataBindingUtil, and the subclass implements setViewModel.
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
import com.example.shuai.anantexi.ui.vm.RewardActivityViewModel;

/**
 * Binding for R.layout.activity_rewardactivity, exposing the tabs and their pager.
 */
public abstract class ActivityRewardactivityBinding extends ViewDataBinding {
    /**
     * Not touched by the subclass's binding pass, which only fills viewPager and the back click.
     */
    @NonNull
    public final TabLayout tabs;
    /**
     * Its adapter is set on every binding pass from the model's items, item binding, adapter and
     * page titles.
     */
    @NonNull
    public final ViewPager viewPager;
    /**
     * Null until setViewModel runs, and returned unchanged by getViewModel.
     */
    @Bindable
    protected RewardActivityViewModel mViewModel;

    /**
     * The subclass passes 1 as _localFieldCount, for the one observable list it watches.
     */
    protected ActivityRewardactivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TabLayout tabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable RewardActivityViewModel viewModel);

    @Nullable
    public RewardActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Falls back to the default component registered with DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivityRewardactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRewardactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRewardactivityBinding>inflate(inflater, R.layout.activity_rewardactivity, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes no parent and does not attach, so the caller adds the returned root view itself.
     */
    @NonNull
    public static ActivityRewardactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRewardactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRewardactivityBinding>inflate(inflater, R.layout.activity_rewardactivity, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityRewardactivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRewardactivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRewardactivityBinding)bind(bindingComponent, view, R.layout.activity_rewardactivity);
    }
}
