/*
 * Declares the typed binding for the perfect-info screen. It has no view fields of its own, only
 * the bound PerfectInfoViewModel held in mViewModel. The static factories inflate the layout or
 * attach to an existing view through DataBindingUtil, and setViewModel is left to the subclass.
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
import com.example.shuai.anantexi.ui.vm.PerfectInfoViewModel;

/**
 * Binding for R.layout.activity_perfect_info.
 */
public abstract class ActivityPerfectInfoBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is called; getViewModel returns it as it is.
     */
    @Bindable
    protected PerfectInfoViewModel mViewModel;

    /**
     * Takes no view arguments because the layout exposes no views by id; _localFieldCount is the
     * number of observables the subclass may register.
     */
    protected ActivityPerfectInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable PerfectInfoViewModel viewModel);

    @Nullable
    public PerfectInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component registered with DataBindingUtil, which may be null.
     */
    @NonNull
    public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPerfectInfoBinding>inflate(inflater, R.layout.activity_perfect_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes no parent and does not attach, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPerfectInfoBinding>inflate(inflater, R.layout.activity_perfect_info, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from this layout rather than inflating a new one.
     */
    public static ActivityPerfectInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPerfectInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPerfectInfoBinding)bind(bindingComponent, view, R.layout.activity_perfect_info);
    }
}
