/*
 * Fills the item_distance_setting binding, which has three views. The root RelativeLayout runs the
 * model's clickCommand, the first TextView shows the text of the model's DistanceSettingEntity,
 * and the second TextView is handed to ViewAdapter.replyCurrentView with the model's titleTextView
 * command. setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings
 * takes and clears them under the lock and, if 0x1 or 0x2 was set, reads all three model fields
 * and applies them. No observable fields are tracked, so edits inside the model show only after it
 * is set again or the binding is invalidated.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.ui.vm.DistanceSettingItemViewModel;

public class ItemDistanceSettingBindingImpl extends ItemDistanceSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemDistanceSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns three views: the RelativeLayout root at index 0 and the two TextViews at
    // indexes 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemDistanceSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, matching onFieldChange's constant false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Records this binding on the root view for DataBindingUtil to find later.
    setRootTag(root);
    // Overwrites the initializer's all-ones flags with 0x2, so the first pass runs and binds null
    // values until a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops a pending 0x1, which loses nothing because both bits reach the same
        // branch.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero flags mean a change is still waiting for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is handled; other ids return false, and an object of another type
    // throws at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((DistanceSettingItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DistanceSettingItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: 0x2 left by construction becomes 0x3; the next pass sees 0x3 & 0x3 = 3, applies
      // all three views, and resets the flags to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under one lock, so a bit set during the pass survives for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSettingEntityText = null;
    com.example.shuai.anantexi.ui.vm.DistanceSettingItemViewModel viewModel = mViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
    com.example.shuai.anantexi.entity.DistanceSettingEntity viewModelSettingEntity = null;
    // Command typed on TextView; it is paired with mboundView2 below through replyCurrentView.
    me.goldze.mvvmhabit.binding.command.BindingCommand<android.widget.TextView> viewModelTitleTextView = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, all three fields stay null. When only the entity is
                // null, the text stays null while the two commands are still read.
                if (viewModel != null) {
                    // read viewModel.settingEntity
                    viewModelSettingEntity = viewModel.settingEntity;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.titleTextView
                    viewModelTitleTextView = viewModel.titleTextView;
                }


                if (viewModelSettingEntity != null) {
                    // read viewModel.settingEntity.text
                    viewModelSettingEntityText = viewModelSettingEntity.getText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The click command goes on the whole row root, not on either TextView.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSettingEntityText);
        // Runs in the same branch as the other two bindings, so this adapter is invoked again on
        // every full rebind, including with a null command when no model is set.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView2, viewModelTitleTextView);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
