/*
 * Declares the binding type for the fragment_user_photo layout, holding only a
 * ChooseLicenseViewModel variable and exposing no views as fields. Its static inflate and bind
 * overloads create or attach an instance through DataBindingUtil, using the default
 * DataBindingComponent when none is given; setViewModel is left to the implementing class.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentUserPhotoBinding extends android.databinding.ViewDataBinding {
    /**
     * Null until setViewModel runs; getViewModel simply returns it.
     */
    @Bindable
    protected com.example.shuai.anantexi.ui.vm.ChooseLicenseViewModel mViewModel;

    /**
     * No view references are passed up, so only the root and the observed-field count reach the
     * base class.
     */
    protected FragmentUserPhotoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.ChooseLicenseViewModel viewModel);
    @Nullable
    public com.example.shuai.anantexi.ui.vm.ChooseLicenseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUserPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentUserPhotoBinding>inflate(inflater, com.example.shuai.anantexi.R.layout.fragment_user_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and with attachToRoot false, so the caller has to add the returned
     * root to a view tree.
     */
    @NonNull
    public static FragmentUserPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentUserPhotoBinding>inflate(inflater, com.example.shuai.anantexi.R.layout.fragment_user_photo, null, false, bindingComponent);
    }
    public static FragmentUserPhotoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an existing view under the fragment_user_photo layout id; the cast expects that
     * layout's binding type.
     */
    public static FragmentUserPhotoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentUserPhotoBinding)bind(bindingComponent, view, com.example.shuai.anantexi.R.layout.fragment_user_photo);
    }
}
