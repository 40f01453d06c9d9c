/*
 * Declares the typed binding for the fragment_cash_withdrawal layout. It exposes an EditText and
 * two ImageViews as public final fields and keeps a CashWithdrawalViewModel in a bindable field.
 * The constructor forwards the component, the root and the count of observed fields to
 * ViewDataBinding, then stores the three views handed in by the implementation class, which also
 * supplies setViewModel. The inflate overloads build the layout through DataBindingUtil, and the
 * bind overloads wrap a view that is already inflated; overloads without a DataBindingComponent
 * pass the default one.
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
import android.widget.ImageView;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.CashWithdrawalViewModel;

public abstract class FragmentCashWithdrawalBinding extends ViewDataBinding {
  /**
   * The three views are set once by the constructor and can be read by any holder of the binding.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected CashWithdrawalViewModel mViewModel;

  /**
   * The views arrive already looked up, so this constructor only stores them and does no lookup of
   * its own.
   */
  protected FragmentCashWithdrawalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ImageView i, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.i = i;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable CashWithdrawalViewModel viewModel);

  @Nullable
  public CashWithdrawalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any binding adapters come from the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentCashWithdrawalBinding>inflate(inflater, R.layout.fragment_cash_withdrawal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return DataBindingUtil.<FragmentCashWithdrawalBinding>inflate(inflater, R.layout.fragment_cash_withdrawal, null, false, bindingComponent);
  }

  public static FragmentCashWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCashWithdrawalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view was inflated from fragment_cash_withdrawal, because bind
    // resolves the binding class from that layout id.
    return (FragmentCashWithdrawalBinding)bind(bindingComponent, view, R.layout.fragment_cash_withdrawal);
  }
}
