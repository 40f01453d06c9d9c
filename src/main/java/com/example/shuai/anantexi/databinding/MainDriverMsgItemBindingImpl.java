/*
 * Binds a MainDriverMsgViewModel to a main_driver_msg_item row. The entity's title, date, message
 * and intro fill four TextViews, and the model's deleteClick command is attached as the click
 * command of a fifth TextView. mDirtyFlags is the shared state: setViewModel ORs in 0x1,
 * invalidateAll sets it to 0x2, and both happen under a lock on this. executeBindings takes and
 * clears the mask, then writes all five views when 0x1 or 0x2 was present. No field of the model
 * is observed, so a rebind follows only those two calls.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MainDriverMsgItemBindingImpl extends MainDriverMsgItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public MainDriverMsgItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root LinearLayout at 0 and five TextViews at 1 to 5, in the
        // order cached below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainDriverMsgItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass, so the row is populated, with nulls if there is
        // no model, before anything else is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten with 0x2 rather than ORed; only bits 0x1 and 0x2 are
                // tested later, so nothing that matters is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value also reads as pending, until the constructor replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id handled; a mismatch returns false so callers such as generic
        // adapters can try another route.
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.MainDriverMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.MainDriverMsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an earlier 0x2; with both bits set, the mask is 0x3 and the views are still
            // written once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        // The request is deferred, so the views change on the next binding pass, not before this
        // method returns.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero local fields, so no observed field exists to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared before the views are written, so a setViewModel during this pass
            // raises 0x1 again and causes another pass.
            mDirtyFlags = 0;
        }
        com.example.shuai.anantexi.entity.MainDriverMsgEntity viewModelDriverMsgEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteClick = null;
        java.lang.String viewModelDriverMsgEntityTitle = null;
        java.lang.String viewModelDriverMsgEntityDate = null;
        java.lang.String viewModelDriverMsgEntityMessage = null;
        java.lang.String viewModelDriverMsgEntityIntro = null;
        com.example.shuai.anantexi.ui.vm.MainDriverMsgViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // Both the entity and the delete command come from the model; with a null model,
                // both stay null.
                if (viewModel != null) {
                    viewModelDriverMsgEntity = viewModel.driverMsgEntity;
                    viewModelDeleteClick = viewModel.deleteClick;
                }
                // A null driverMsgEntity makes all four strings null, while deleteClick can still
                // come from a non-null model.
                if (viewModelDriverMsgEntity != null) {
                    viewModelDriverMsgEntityTitle = viewModelDriverMsgEntity.getTitle();
                    viewModelDriverMsgEntityDate = viewModelDriverMsgEntity.getDate();
                    viewModelDriverMsgEntityMessage = viewModelDriverMsgEntity.getMessage();
                    viewModelDriverMsgEntityIntro = viewModelDriverMsgEntity.getIntro();
                }
        }
        // This is the same 0x3 check as the read step: whenever the values are read, all five
        // views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDriverMsgEntityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDriverMsgEntityDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDriverMsgEntityMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDriverMsgEntityIntro);
            // The delete command goes on the fifth TextView, not on the root, and the adapter
            // receives false as its third argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelDeleteClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
