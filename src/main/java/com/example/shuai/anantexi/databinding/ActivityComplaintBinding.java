/*
 * Abstract binding for the activity_complaint layout that exposes its Button and CheckBox views as
 * public fields and holds a bindable ComplaintViewModel. A subclass supplies setViewModel, and
 * static factories inflate the layout or bind an existing view. Each overload without a
 * DataBindingComponent forwards to the full version with DataBindingUtil's default component.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.ComplaintViewModel;

public abstract class ActivityComplaintBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final android.widget.CheckBox c;
    @Bindable
    protected ComplaintViewModel mViewModel;

    /**
     * A subclass passes the two views it has already located in the inflated layout, along with
     * its count of observable local fields.
     */
    protected ActivityComplaintBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnOk, android.widget.CheckBox c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.c = c;
    }
    public abstract void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.ComplaintViewModel viewModel);

    @Nullable
    public ComplaintViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; a null root means it is not
        // attached.
        return DataBindingUtil.<ActivityComplaintBinding>inflate(inflater, R.layout.activity_complaint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned view carries no parent layout params.
        return DataBindingUtil.<ActivityComplaintBinding>inflate(inflater, R.layout.activity_complaint, null, false, bindingComponent);
    }
    public static ActivityComplaintBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityComplaintBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Ties the activity_complaint binding to view, which is expected to be the root of that
        // layout.
        return (ActivityComplaintBinding)bind(bindingComponent, view, R.layout.activity_complaint);
    }
}
