/*
 * Declares the binding type for the fragment_trip_done layout: it holds the two
 * SlideRightViewDragHelper views and the TripDoneViewModel variable, and its static inflate and
 * bind methods create or attach an instance through DataBindingUtil. Each overload without a
 * DataBindingComponent uses DataBindingUtil's default component, and the implementing class
 * supplies setViewModel.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentTripDoneBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.example.shuai.anantexi.ui.view.SlideRightViewDragHelper swipeRight;
    @NonNull
    public final com.example.shuai.anantexi.ui.view.SlideRightViewDragHelper swipeRight1;
    /**
     * Null until setViewModel runs in the implementing class; getViewModel simply returns it.
     */
    @Bindable
    protected com.example.shuai.anantexi.ui.vm.TripDoneViewModel mViewModel;

    /**
     * The caller passes the two swipe views already found in the layout; _localFieldCount is the
     * number of observable fields the implementing class watches.
     */
    protected FragmentTripDoneBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.example.shuai.anantexi.ui.view.SlideRightViewDragHelper swipeRight
        , com.example.shuai.anantexi.ui.view.SlideRightViewDragHelper swipeRight1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRight = swipeRight;
        this.swipeRight1 = swipeRight1;
    }
    public abstract void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.TripDoneViewModel viewModel);
    @Nullable
    public com.example.shuai.anantexi.ui.vm.TripDoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTripDoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTripDoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentTripDoneBinding>inflate(inflater, com.example.shuai.anantexi.R.layout.fragment_trip_done, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTripDoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is not attached to
     * any view tree.
     */
    @NonNull
    public static FragmentTripDoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentTripDoneBinding>inflate(inflater, com.example.shuai.anantexi.R.layout.fragment_trip_done, null, false, bindingComponent);
    }
    public static FragmentTripDoneBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that already exists; the cast expects that view to come from the
     * fragment_trip_done layout.
     */
    public static FragmentTripDoneBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentTripDoneBinding)bind(bindingComponent, view, com.example.shuai.anantexi.R.layout.fragment_trip_done);
    }
}
