/*
 * Abstract binding for the activity_city_list layout that holds a bindable CityListViewModel and
 * leaves setViewModel to a subclass. Static factories either inflate the layout or bind a view
 * that already exists. Each overload without a DataBindingComponent passes DataBindingUtil's
 * default component on to the full version.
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
import com.example.shuai.anantexi.ui.vm.CityListViewModel;

public abstract class ActivityCityListBinding extends ViewDataBinding {
    @Bindable
    protected CityListViewModel mViewModel;

    protected ActivityCityListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable CityListViewModel viewModel);

    @Nullable
    public CityListViewModel getViewModel() {
        // Returns the last model passed to setViewModel, or null before any has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; root may be null, in which
        // case nothing is attached.
        return DataBindingUtil.<ActivityCityListBinding>inflate(inflater, R.layout.activity_city_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the returned root view has no parent layout
        // params until a caller adds it.
        return DataBindingUtil.<ActivityCityListBinding>inflate(inflater, R.layout.activity_city_list, null, false, bindingComponent);
    }
    public static ActivityCityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCityListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding for activity_city_list and ties it to view, which is expected to be
        // the root of that layout.
        return (ActivityCityListBinding)bind(bindingComponent, view, R.layout.activity_city_list);
    }
}
