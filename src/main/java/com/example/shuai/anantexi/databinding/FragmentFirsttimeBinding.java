/*
 * Declares the typed binding for fragment_firsttime, which exposes the one view with an id,
 * firstimeIv, as a public final field and holds a ChooseFirstimeViewModel variable. The inflate
 * overloads inflate that layout through DataBindingUtil, and bind wraps a root that has already
 * been inflated. Overloads that take no component use DataBindingUtil's default. A concrete
 * subclass implements setViewModel and passes the view with the id to this constructor.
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
import android.widget.ImageView;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.ChooseFirstimeViewModel;

public abstract class FragmentFirsttimeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found by its id, so callers can reach it directly
   * without a view lookup.
   */
  @NonNull
  public final ImageView firstimeIv;

  @Bindable
  protected ChooseFirstimeViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, because this layout observes no fields.
   */
  protected FragmentFirsttimeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView firstimeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstimeIv = firstimeIv;
  }

  public abstract void setViewModel(@Nullable ChooseFirstimeViewModel viewModel);

  @Nullable
  public ChooseFirstimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFirsttimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirsttimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id fixes this binding to fragment_firsttime; attachToRoot decides whether the
    // inflated root is added to root.
    return DataBindingUtil.<FragmentFirsttimeBinding>inflate(inflater, R.layout.fragment_firsttime, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFirsttimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirsttimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false gives a detached root view without parent layout
    // params.
    return DataBindingUtil.<FragmentFirsttimeBinding>inflate(inflater, R.layout.fragment_firsttime, null, false, bindingComponent);
  }

  public static FragmentFirsttimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFirsttimeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type, so the view must be the root of a fragment_firsttime
    // layout.
    return (FragmentFirsttimeBinding)bind(bindingComponent, view, R.layout.fragment_firsttime);
  }
}
