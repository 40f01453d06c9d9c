/*
 * Fills the item_complaint binding: a single CheckBox shows the title and checked state of the
 * model's EvaluateTagEntity and runs the model's itemClick command on click. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings then swaps the bits out under
 * the lock and, when 0x1 or 0x2 is among them, reads the model once and applies text, checked
 * state and click command together. Field changes inside the entity are not observed here; they
 * show after the model is set again or the binding is invalidated.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.ui.vm.ComplaintItemViewModel;

public class ItemComplaintBindingImpl extends ItemComplaintBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.CheckBox mboundView1;

  public ItemComplaintBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings finds two views: the LinearLayout root at index 0 and the CheckBox at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemComplaintBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable local fields are registered, consistent with onFieldChange always returning
    // false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.CheckBox) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, where DataBindingUtil finds it on a later bind.
    setRootTag(root);
    // Replaces the all-ones value from the field initializer with 0x2, so a first pass is queued
    // even while the model is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned, not ORed, so a pending 0x1 is dropped; that is harmless because either bit
        // selects the same full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while bits set by setViewModel or invalidateAll remain unconsumed by
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the viewModel id; other ids return false and change nothing, and a value of
    // another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ComplaintItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ComplaintItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: flags 0x2 after construction become 0x3 here; the next pass computes 0x3 & 0x3 =
      // 3, binds, and leaves the flags at 0.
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
      // Reading and zeroing together under the lock ensures a concurrent setViewModel is either
      // seen now or left for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEntityTitle = null;
    // Defaults to false, so a missing model or entity leaves the box unchecked.
    boolean viewModelEntityChecked = false;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
    com.example.shuai.anantexi.ui.vm.ComplaintItemViewModel viewModel = mViewModel;
    com.example.shuai.anantexi.entity.EvaluateTagEntity viewModelEntity = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With no model, the command and entity stay null; with no entity, the title stays
                // null and checked stays false.
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }


                if (viewModelEntity != null) {
                    // read viewModel.entity.title
                    viewModelEntityTitle = viewModelEntity.getTitle();
                    // read viewModel.entity.checked
                    viewModelEntityChecked = viewModelEntity.isChecked();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Title, checked state and click command are set in the same branch, so all three reflect
        // a single read of the model.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityTitle);
        android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelEntityChecked);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
