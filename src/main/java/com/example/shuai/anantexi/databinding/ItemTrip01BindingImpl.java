/*
 * Keeps the two views of the item_trip_01 layout in step with a TripItemViewModel. The trip
 * entity's date goes into a text view, and goDetailsCommand becomes the click command of the root
 * row. setViewModel and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock and writes both views only if
 * a bit was set.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemTrip01BindingImpl extends ItemTrip01Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTrip01BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 2-slot array: the root LinearLayout at index 0 and the date text
        // view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTrip01BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and requests the first pass, so the row is bound even before
        // setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Other ids return false, a non-null value of the wrong type
        // throws ClassCastException, and null clears the model.
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.TripItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.TripItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.shuai.anantexi.entity.TripEntity viewModelTripEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoDetailsCommand = null;
        java.lang.String viewModelTripEntityDate = null;
        com.example.shuai.anantexi.ui.vm.TripItemViewModel viewModel = mViewModel;

        // For example, a snapshot of 0x2 from invalidateAll gives 0x2 & 0x3 = 2, which is nonzero,
        // so the values are read even when no view model was set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model or null tripEntity, the date and command stay null and
                // are bound as null.
                if (viewModel != null) {
                    viewModelTripEntity = viewModel.tripEntity;
                    viewModelGoDetailsCommand = viewModel.goDetailsCommand;
                }
                if (viewModelTripEntity != null) {
                    viewModelTripEntityDate = viewModelTripEntity.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelGoDetailsCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTripEntityDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
