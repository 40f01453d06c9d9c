/*
 * Typed entry point for the activity_user_center layout. Every inflate and bind overload resolves
 * to DataBindingUtil with that layout id, substituting the default binding component when none is
 * supplied. The UserCenterViewModel is held in the @Bindable field mViewModel. getViewModel
 * returns it, and the subclass's setViewModel writes it.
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
import com.example.shuai.anantexi.ui.vm.UserCenterViewModel;

/**
 * Binding for R.layout.activity_user_center.
 */
public abstract class ActivityUserCenterBinding extends ViewDataBinding {
    @Bindable
    protected UserCenterViewModel mViewModel;

    /**
     * _localFieldCount sizes the superclass's table of observable listeners; the subclass passes
     * the number of fields it registers.
     */
    protected ActivityUserCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

    @Nullable
    public UserCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUserCenterBinding>inflate(inflater, R.layout.activity_user_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned root is detached and has to be added
        // by the caller.
        return DataBindingUtil.<ActivityUserCenterBinding>inflate(inflater, R.layout.activity_user_center, null, false, bindingComponent);
    }
    public static ActivityUserCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root view of an activity_user_center layout, because the binding is
        // created for that layout id.
        return (ActivityUserCenterBinding)bind(bindingComponent, view, R.layout.activity_user_center);
    }
}
