/*
 * Abstract binding for the fragment_ordercancle layout: it holds the bound OrderCancleViewModel
 * and offers static inflate and bind factories that go through DataBindingUtil with either a given
 * component or the default one. The Impl class below supplies setViewModel and the view updates.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shuai.anantexi.ui.vm.OrderCancleViewModel;

/*
 * 订单取消
 */
public abstract class FragmentOrdercancleBinding extends android.databinding.ViewDataBinding {
  
    @Bindable
    protected OrderCancleViewModel mViewModel;
  
    /**
     * _localFieldCount is the number of observable listener slots the subclass needs.
     */
    protected FragmentOrdercancleBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable OrderCancleViewModel info);

    @Nullable
    public OrderCancleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrdercancleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_ordercancle; with attachToRoot true the layout is added to root.
     */
    @NonNull
    public static FragmentOrdercancleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentOrdercancleBinding>inflate(inflater, com.example.shuai.anantexi.R.layout.fragment_ordercancle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrdercancleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentOrdercancleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentOrdercancleBinding>inflate(inflater, com.example.shuai.anantexi.R.layout.fragment_ordercancle, null, false, bindingComponent);
    }
    public static FragmentOrdercancleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from fragment_ordercancle; the cast fails for a view from
     * another layout.
     */
    public static FragmentOrdercancleBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentOrdercancleBinding)bind(bindingComponent, view, com.example.shuai.anantexi.R.layout.fragment_ordercancle);
    }
}
