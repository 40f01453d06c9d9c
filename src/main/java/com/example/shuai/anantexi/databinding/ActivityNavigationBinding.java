/*
 * Typed entry points for the navigation layout: the map view and the swipe slider are exposed as
 * fields, and the screen has one variable, a NavigationViewModel. The inflate and bind overloads
 * resolve through DataBindingUtil with R.layout.activity_navigation, the shorter ones adding the
 * default component, and the concrete subclass supplies setViewModel.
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
import com.amap.api.maps.MapView;
import com.example.shuai.anantexi.ui.view.SlideRightViewDragHelper;
import com.example.shuai.anantexi.ui.vm.NavigationViewModel;

/**
 * Binding for R.layout.activity_navigation, exposing the map and the end-trip slider.
 */
public abstract class ActivityNavigationBinding extends ViewDataBinding {
    /**
     * Found by its id only; ActivityNavigationBindingImpl never sets anything on it during a
     * binding pass.
     */
    @NonNull
    public final MapView mapView;
    /**
     * Also found by id only, with no binding expression applied to it.
     */
    @NonNull
    public final SlideRightViewDragHelper swipeRight;
    @Bindable
    protected NavigationViewModel mViewModel;

    /**
     * Both views are located by the subclass and passed in; they are final and marked non-null.
     */
    protected ActivityNavigationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, MapView mapView, SlideRightViewDragHelper swipeRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.swipeRight = swipeRight;
    }

    /**
     * In ActivityNavigationBindingImpl this stores the model, sets bit 0x10 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

    @Nullable
    public NavigationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNavigationBinding>inflate(inflater, R.layout.activity_navigation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the root's layout parameters are not resolved against a container.
        return DataBindingUtil.<ActivityNavigationBinding>inflate(inflater, R.layout.activity_navigation, null, false, bindingComponent);
    }
    public static ActivityNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNavigationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNavigationBinding)bind(bindingComponent, view, R.layout.activity_navigation);
    }
}
