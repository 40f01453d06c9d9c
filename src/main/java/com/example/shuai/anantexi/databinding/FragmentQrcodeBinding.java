/*
 * Binds the fragment_qrcode layout to a QRCodeViewModel. The model is held in mViewModel, read
 * through getViewModel and replaced through setViewModel, which a subclass must implement. Every
 * inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.fragment_qrcode. When no DataBindingComponent is passed,
 * DataBindingUtil.getDefaultComponent() is used instead.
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
import com.example.shuai.anantexi.ui.vm.QRCodeViewModel;

public abstract class FragmentQrcodeBinding extends ViewDataBinding {
  @Bindable
  protected QRCodeViewModel mViewModel;

  protected FragmentQrcodeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public QRCodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable QRCodeViewModel viewModel);

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentQrcodeBinding>inflate(inflater, R.layout.fragment_qrcode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned binding's root is not
    // attached to any container.
    return DataBindingUtil.<FragmentQrcodeBinding>inflate(inflater, R.layout.fragment_qrcode, null, false, bindingComponent);
  }

  public static FragmentQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQrcodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated, using the fragment_qrcode layout id; the
    // ViewDataBinding result is cast down to this type.
    return (FragmentQrcodeBinding)bind(bindingComponent, view, R.layout.fragment_qrcode);
  }
}
