/*
 * Gives typed access to the item_balance_daily layout and to its one variable, a
 * BalanceDailyItemViewModel. Callers get an instance from an inflate overload, or from bind on a
 * view that already exists. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() and delegate to the fuller overload. The concrete subclass
 * implements setViewModel, which stores the model in mViewModel and schedules a rebind;
 * getViewModel only reads that field back.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.BalanceDailyItemViewModel;

public abstract class ItemBalanceDailyBinding extends android.databinding.ViewDataBinding {
  /**
   * Holds the bound view model. It is null until setViewModel runs, and getViewModel returns it as
   * it stands.
   */
  @Bindable
  protected BalanceDailyItemViewModel mViewModel;

  protected ItemBalanceDailyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.BalanceDailyItemViewModel viewModel);

  @Nullable
  public BalanceDailyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBalanceDailyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBalanceDailyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passes the caller's parent and attach flag through to DataBindingUtil together with the
    // fixed layout id.
    return DataBindingUtil.<ItemBalanceDailyBinding>inflate(inflater, R.layout.item_balance_daily, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBalanceDailyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBalanceDailyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return DataBindingUtil.<ItemBalanceDailyBinding>inflate(inflater, R.layout.item_balance_daily, null, false, bindingComponent);
  }

  public static ItemBalanceDailyBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBalanceDailyBinding bind(@NonNull android.view.View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Maps the given view as the root of item_balance_daily and casts the result to this type.
    return (ItemBalanceDailyBinding)bind(bindingComponent, view, R.layout.item_balance_daily);
  }
}
