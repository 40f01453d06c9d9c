/*
 * Fills the item_evaluate binding, whose root view is itself the single CheckBox. That CheckBox
 * shows the checked state and title of the model's EvaluateTagEntity and runs the model's
 * itemClick command. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings swaps the bits out under the lock and, if 0x1 or 0x2 was set, reads the model
 * once and applies all three values. Changes inside the entity are not observed by this class and
 * appear only after the model is set again or the binding is invalidated.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.ui.vm.EvaluateItemViewModel;

public class ItemEvaluateBindingImpl extends ItemEvaluateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.CheckBox mboundView0;

  public ItemEvaluateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns one view, because the CheckBox is the layout root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemEvaluateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable local fields, consistent with onFieldChange ignoring all changes.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.CheckBox) bindings[0];
    this.mboundView0.setTag(null);
    // The root is the CheckBox, so this tag and the one cleared above are on the same view.
    setRootTag(root);
    // Replaces the initializer's all-ones value with 0x2, so a first pass is queued even with no
    // model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops a pending 0x1; either bit leads to the same full rebind, so nothing is
        // missed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero flags mean executeBindings still owes the view an update.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; others return false, and an object of the wrong type
    // throws at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((EvaluateItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EvaluateItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: 0x2 after construction becomes 0x3 here; the next pass sees 0x3 & 0x3 = 3, binds,
      // and sets the flags to 0.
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
      // Taking and zeroing the flags under one lock keeps a concurrent setViewModel's bit for the
      // following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Default false, so a null model or entity leaves the box unchecked.
    boolean viewModelEntityChecked = false;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
    com.example.shuai.anantexi.ui.vm.EvaluateItemViewModel viewModel = mViewModel;
    com.example.shuai.anantexi.entity.EvaluateTagEntity viewModelEntity = null;
    java.lang.String viewModelEntityTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // Null model leaves the command and entity null; a null entity leaves the title
                // null and checked false.
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }


                if (viewModelEntity != null) {
                    // read viewModel.entity.checked
                    viewModelEntityChecked = viewModelEntity.isChecked();
                    // read viewModel.entity.title
                    viewModelEntityTitle = viewModelEntity.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Checked state, title and click command all target the same root CheckBox, set from one
        // read of the model.
        android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, viewModelEntityChecked);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelEntityTitle);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
