/*
 * Declares the binding for the evaluate layout. It holds the submit button, the rating bar and the
 * current EvaluateViewModel, and it leaves setViewModel to a subclass. Its static inflate and bind
 * factories all pass R.layout.activity_evaluate to DataBindingUtil or to the inherited bind, using
 * the default DataBindingComponent when none is given.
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

public abstract class ActivityEvaluateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @Bindable
    protected com.example.shuai.anantexi.ui.vm.EvaluateViewModel mViewModel;

    /**
     * localFieldCount is passed through to the superclass as the number of observed-field slots
     * the subclass will use.
     */
    protected ActivityEvaluateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.Button btnSubmit, android.widget.RatingBar ratingBar) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ratingBar = ratingBar;
    }
    public abstract void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.EvaluateViewModel viewModel);
    @Nullable
    public com.example.shuai.anantexi.ui.vm.EvaluateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEvaluateBinding>inflate(inflater, R.layout.activity_evaluate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated view is not attached anywhere.
        return DataBindingUtil.<ActivityEvaluateBinding>inflate(inflater, R.layout.activity_evaluate, null, false, bindingComponent);
    }
    public static ActivityEvaluateBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the evaluate layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEvaluateBinding)bind(bindingComponent, view, R.layout.activity_evaluate);
    }
}
