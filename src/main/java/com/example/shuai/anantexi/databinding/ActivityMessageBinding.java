/*
 * Typed entry points for the message layout: the RecyclerView and the TwinklingRefreshLayout are
 * exposed as fields, and the screen has one variable, a MessageViewModel. The inflate and bind
 * overloads resolve through DataBindingUtil with R.layout.activity_message, the shorter ones
 * adding the default component; setViewModel is left to the concrete subclass.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.shuai.anantexi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.example.shuai.anantexi.ui.vm.MessageViewModel;

/**
 * Binding for R.layout.activity_message, exposing the refresh layout and its list.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
    /**
     * In ActivityMessageBindingImpl the binding pass gives this list its layout manager, and its
     * adapter from the view model.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Receives the view model's refresh and load-more commands during the binding pass.
     */
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    @Bindable
    protected MessageViewModel mViewModel;

    /**
     * The subclass passes its number of observed slots and both views, already located in the
     * inflated layout.
     */
    protected ActivityMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }

    /**
     * In ActivityMessageBindingImpl this stores the model in mViewModel, marks its dirty bit and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable MessageViewModel viewModel);

    @Nullable
    public MessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root as it is inflated; the binding is
        // returned either way.
        return DataBindingUtil.<ActivityMessageBinding>inflate(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMessageBinding>inflate(inflater, R.layout.activity_message, null, false, bindingComponent);
    }
    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMessageBinding)bind(bindingComponent, view, R.layout.activity_message);
    }
}
