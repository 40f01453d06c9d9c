/*
 * Typed entry points for the add-car layout, which has no variables. Every inflate overload ends
 * in DataBindingUtil.inflate with R.layout.activity_add_car, and both bind overloads end in
 * ViewDataBinding.bind with the same id, so the concrete binding class comes from the mapper
 * chain; the shorter overloads fill in the default component.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.shuai.anantexi.R;

/**
 * Binding for R.layout.activity_add_car, a static screen with no variables.
 */
public abstract class ActivityAddCarBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * ActivityAddCarBindingImpl passes 0.
     */
    protected ActivityAddCarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is also added to root; the binding is returned
        // either way.
        return DataBindingUtil.<ActivityAddCarBinding>inflate(inflater, R.layout.activity_add_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and attachToRoot false, so the inflated root comes back on its own, with its
     * layout parameters not resolved against any container.
     */
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddCarBinding>inflate(inflater, R.layout.activity_add_car, null, false, bindingComponent);
    }
    public static ActivityAddCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddCarBinding)bind(bindingComponent, view, R.layout.activity_add_car);
    }
}
