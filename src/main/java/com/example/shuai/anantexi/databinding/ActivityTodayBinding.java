/*
 * Typed entry point for the activity_today layout. It exposes the layout's TwinklingRefreshLayout
 * as a public final field, so callers can reach the refresh view from code. Every inflate and bind
 * overload resolves to DataBindingUtil with the activity_today id, defaulting the binding
 * component when none is given. The TodayViewModel lives in the @Bindable field mViewModel, which
 * getViewModel returns.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.example.shuai.anantexi.ui.vm.TodayViewModel;

/**
 * Binding for R.layout.activity_today, exposing the refresh layout.
 */
public abstract class ActivityTodayBinding extends ViewDataBinding {
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    @Bindable
    protected TodayViewModel mViewModel;

    /**
     * The subclass hands in the refresh layout taken from its mapped view array, so the field is
     * set before the subclass touches any views.
     */
    protected ActivityTodayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TwinklingRefreshLayout twinklingRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }

    public abstract void setViewModel(@Nullable TodayViewModel viewModel);

    @Nullable
    public TodayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTodayBinding>inflate(inflater, R.layout.activity_today, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false: the caller attaches the returned root itself.
        return DataBindingUtil.<ActivityTodayBinding>inflate(inflater, R.layout.activity_today, null, false, bindingComponent);
    }
    public static ActivityTodayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTodayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view has to be the root view of an activity_today layout, since the lookup goes by that
        // layout id.
        return (ActivityTodayBinding)bind(bindingComponent, view, R.layout.activity_today);
    }
}
