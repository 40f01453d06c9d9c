/*
 * Abstract binding type for the new-order layout. It holds the map view and the current
 * NewOrderViewModel, and subclasses supply setViewModel and the view updates. Its static inflate
 * and bind methods create or attach an instance through DataBindingUtil, always for
 * R.layout.fragment_neworder.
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

import com.amap.api.maps.MapView;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.NewOrderViewModel;

public abstract class FragmentNeworderBinding extends ViewDataBinding {

    @NonNull
    public final MapView newOrderMap;
    @Bindable
    protected NewOrderViewModel mViewModel;

    protected FragmentNeworderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, MapView newOrderMap) {
        super(bindingComponent, root, localFieldCount);
        this.newOrderMap = newOrderMap;
    }

    public abstract void setViewModel(@Nullable NewOrderViewModel viewModel);

    @Nullable
    public NewOrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNeworderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and delegates to the four-argument overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNeworderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentNeworderBinding>inflate(inflater, R.layout.fragment_neworder, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNeworderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNeworderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return DataBindingUtil.<FragmentNeworderBinding>inflate(inflater, R.layout.fragment_neworder, null, false, component);
    }

    public static FragmentNeworderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNeworderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to a view hierarchy already inflated from the new-order layout rather than
        // inflating a new one.
        return (FragmentNeworderBinding) bind(component, view, R.layout.fragment_neworder);
    }
}
