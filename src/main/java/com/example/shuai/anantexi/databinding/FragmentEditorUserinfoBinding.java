/*
 * Declares the typed binding for the fragment_editor_userinfo layout, which holds one
 * EditorUserInfoViewModel variable and offers static factories. The inflate overloads inflate that
 * layout through DataBindingUtil and return its binding object. The bind overloads wrap a root
 * view that has already been inflated. Overloads that take no DataBindingComponent pass
 * DataBindingUtil's default component. setViewModel is abstract, so a concrete subclass stores the
 * model and schedules view updates, while getViewModel only reads the stored field.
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
import com.example.shuai.anantexi.ui.vm.EditorUserInfoViewModel;

public abstract class FragmentEditorUserinfoBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel, which also marks the model dirty; getViewModel
   * returns it as is, possibly null.
   */
  @Bindable
  protected EditorUserInfoViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass passes
   * 6, one for each observed string field of the model.
   */
  protected FragmentEditorUserinfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EditorUserInfoViewModel viewModel);

  @Nullable
  public EditorUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditorUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id is fixed here, so this binding only fits fragment_editor_userinfo; when
    // attachToRoot is false, root only supplies layout params for the inflated root.
    return DataBindingUtil.<FragmentEditorUserinfoBinding>inflate(inflater, R.layout.fragment_editor_userinfo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEditorUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false yields a detached root view that has no parent layout
    // params until it is added somewhere.
    return DataBindingUtil.<FragmentEditorUserinfoBinding>inflate(inflater, R.layout.fragment_editor_userinfo, null, false, bindingComponent);
  }

  public static FragmentEditorUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditorUserinfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type, so the view must be the root of an inflated
    // fragment_editor_userinfo layout.
    return (FragmentEditorUserinfoBinding)bind(bindingComponent, view, R.layout.fragment_editor_userinfo);
  }
}
