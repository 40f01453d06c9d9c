/*
 * Typed entry point for the activity_strategy layout. Every static inflate and bind overload ends
 * in DataBindingUtil with that layout id, using the default binding component when none is passed,
 * and casts the result to this type. The StrategyViewModel sits in the @Bindable field mViewModel.
 * getViewModel only reads that field, so a subclass's setViewModel has to write it for the getter
 * to reflect the call.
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
import com.example.shuai.anantexi.ui.vm.StrategyViewModel;

/**
 * Binding for R.layout.activity_strategy.
 */
public abstract class ActivityStrategyBinding extends ViewDataBinding {
    @Bindable
    protected StrategyViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register for change
     * tracking; the superclass sizes its listener table from it.
     */
    protected ActivityStrategyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable StrategyViewModel viewModel);

    @Nullable
    public StrategyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityStrategyBinding>inflate(inflater, R.layout.activity_strategy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root gets no layout
        // params from a parent and the caller must add it to a hierarchy itself.
        return DataBindingUtil.<ActivityStrategyBinding>inflate(inflater, R.layout.activity_strategy, null, false, bindingComponent);
    }
    public static ActivityStrategyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStrategyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks the layout up by the activity_strategy id, so view has to be the root view of that
        // layout.
        return (ActivityStrategyBinding)bind(bindingComponent, view, R.layout.activity_strategy);
    }
}
