/*
 * Fills the item_city_list_1 binding: it shows the area name of the model's city entity in a
 * TextView and attaches the model's itemClick command to that same TextView. setViewModel and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and, if any bit of 0x3 was set, reads the model and
 * applies the values. This class tracks no observable fields, so a change made inside the model
 * reaches the views after another setViewModel or invalidateAll.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.ui.vm.CityListItemViewModel;

public class ItemCityList1BindingImpl extends ItemCityList1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemCityList1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects two views from the inflated tree: the root LinearLayout at index 0 and
    // the TextView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemCityList1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields, which matches onFieldChange ignoring every field change.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding, which is where DataBindingUtil looks it up on a later bind
    // of the same view.
    setRootTag(root);
    // The field initializer has already run, and this call replaces its all-ones value with 0x2.
    // The first pass therefore binds even before a model is set, leaving null text and no click
    // command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2, rather than ORing it in, drops a pending 0x1; nothing is lost because
        // both bits lead into the same single branch of executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means executeBindings has not yet consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is handled; any other id changes nothing and returns false. A value of
    // the wrong type throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((CityListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CityListItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: after construction the flags are 0x2. This makes them 0x3, the next
      // executeBindings sees 0x3 & 0x3 = 3, binds, and resets them to 0.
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
      // Copy and clear happen in one locked step, so a setViewModel that runs during this pass
      // sets a bit the next pass still sees.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCityEntityAreaName = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
    com.example.shuai.anantexi.ui.vm.CityListItemViewModel viewModel = mViewModel;
    com.example.shuai.anantexi.entity.CityEntity viewModelCityEntity = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the command and the entity null, and a null entity leaves
                // the name null, so the text is cleared instead of throwing.
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.cityEntity
                    viewModelCityEntity = viewModel.cityEntity;
                }


                if (viewModelCityEntity != null) {
                    // read viewModel.cityEntity.areaName
                    viewModelCityEntityAreaName = viewModelCityEntity.getAreaName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Text and click handler are applied in the same branch, so both come from the same model
        // read.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCityEntityAreaName);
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
