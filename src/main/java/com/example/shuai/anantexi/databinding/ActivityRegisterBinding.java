/*
 * Gives typed access to the register layout. Two views passed to the constructor become public
 * final fields, and the bound RegisterViewModel lives in mViewModel. The static factories inflate
 * the layout or attach to an existing view through DataBindingUtil, and a subclass implements
 * setViewModel.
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
import android.widget.EditText;

import com.example.shuai.anantexi.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.example.shuai.anantexi.ui.vm.RegisterViewModel;

/**
 * Binding for R.layout.activity_register, exposing the plate number input and the avatar.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never replaced for the life of the binding.
     */
    @NonNull
    public final EditText etCarNum;
    @NonNull
    public final RoundedImageView rivHead;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected RegisterViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * two views come from the subclass's lookup of the inflated layout.
     */
    protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etCarNum, RoundedImageView rivHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCarNum = etCarNum;
        this.rivHead = rivHead;
    }

    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the component registered with DataBindingUtil by default, which may be null.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated root is added to root as part of inflation.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the caller must add the returned root view to a hierarchy itself.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, bindingComponent);
    }
    /**
     * Works on a view already inflated from activity_register; it does not inflate anything.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
    }
}
