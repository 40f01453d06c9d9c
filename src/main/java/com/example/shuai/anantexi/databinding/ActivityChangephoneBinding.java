/*
 * Typed entry points for the change-phone layout, whose one variable is a ChangePhoneViewModel.
 * The inflate overloads end in DataBindingUtil.inflate with R.layout.activity_changephone and the
 * bind overloads in ViewDataBinding.bind with the same id, the shorter ones adding the default
 * component; the concrete binding they return implements setViewModel.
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
import com.example.shuai.anantexi.ui.vm.ChangePhoneViewModel;

/**
 * Binding for R.layout.activity_changephone.
 */
public abstract class ActivityChangephoneBinding extends ViewDataBinding {
    /**
     * Read by getViewModel; it stays null until a subclass assigns it, so callers must expect
     * null.
     */
    @Bindable
    protected ChangePhoneViewModel mViewModel;

    /**
     * The subclass passes the number of observable fields it tracks.
     */
    protected ActivityChangephoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);

    @Nullable
    public ChangePhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChangephoneBinding>inflate(inflater, R.layout.activity_changephone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangephoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangephoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the returned root view
        // to a container itself.
        return DataBindingUtil.<ActivityChangephoneBinding>inflate(inflater, R.layout.activity_changephone, null, false, bindingComponent);
    }
    public static ActivityChangephoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout, such as an activity's content view, instead
     * of inflating a new one.
     */
    public static ActivityChangephoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChangephoneBinding)bind(bindingComponent, view, R.layout.activity_changephone);
    }
}
