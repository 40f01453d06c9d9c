/*
 * Data binding class for the activity_main layout. It holds final references to the layout's list
 * view, four linear layouts, three text views and a vertical text view, plus two bindable
 * variables: an adapter and a MainViewModel. Instances come from the static inflate and bind
 * methods, which go through DataBindingUtil with either the default or a given binding component.
 * The class is abstract, so a subclass supplies both setters.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.shuai.anantexi.ui.vm.MainViewModel;
import com.paradoxie.autoscrolltextview.VerticalTextview;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ListView lvOrder;
  @NonNull
  public final LinearLayout mainLlBottom;
  @NonNull
  public final LinearLayout mainLlNoWork;
  @NonNull
  public final LinearLayout mainLlTop;
  @NonNull
  public final LinearLayout mainLlWork;
  @NonNull
  public final TextView mainTvIntro;
  @NonNull
  public final TextView mainTvWel;
  @NonNull
  public final TextView mainTvWordStatus;
  @NonNull
  public final VerticalTextview mainVTv;
  /**
   * Returned by getAdapter; a subclass's setAdapter has to assign it for the getter to see the new
   * value.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;
  /**
   * Returned by getViewModel; a subclass's setViewModel has to assign it for the getter to see the
   * new value.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ListView lvOrder, LinearLayout mainLlBottom, LinearLayout mainLlNoWork,
      LinearLayout mainLlTop, LinearLayout mainLlWork, TextView mainTvIntro, TextView mainTvWel,
      TextView mainTvWordStatus, VerticalTextview mainVTv) {
    // The base class gets the component, the root view and the local field count; the view fields
    // below are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvOrder = lvOrder;
    this.mainLlBottom = mainLlBottom;
    this.mainLlNoWork = mainLlNoWork;
    this.mainLlTop = mainLlTop;
    this.mainLlWork = mainLlWork;
    this.mainTvIntro = mainTvIntro;
    this.mainTvWel = mainTvWel;
    this.mainTvWordStatus = mainTvWordStatus;
    this.mainVTv = mainVTv;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates R.layout.activity_main; root and attachToRoot go to the inflation, so when
    // attachToRoot is true the view is added to root.
    return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.example.shuai.anantexi.R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes a null root and false, so the inflated view is not attached to any parent.
    return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.example.shuai.anantexi.R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Binds an existing view through the base bind call with the activity_main layout id and casts
    // the result, so the view should come from that layout.
    return (ActivityMainBinding)bind(bindingComponent, view, com.example.shuai.anantexi.R.layout.activity_main);
  }
}
