/*
 * Keeps the five views of the item_today_item layout in step with a TodayItemViewModel.
 * setViewModel and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the object lock, writes the entity's title and creation date
 * into two text views, feeds status1 and status2 to the visibility of two more, and makes
 * goDetailsCommand the click command of the root row. Values inside the view model are not
 * observed, so a refresh needs another setViewModel or invalidateAll.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemTodayItemBindingImpl extends ItemTodayItemBinding  {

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

    public ItemTodayItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array from mapBindings holds, at index N, the view kept in mboundViewN.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTodayItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view; this is done for each of the five
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        // Only BR.viewModel is handled; other ids return false. A non-null object that is not a
        // TodayItemViewModel throws ClassCastException, and null clears the model.
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.TodayItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.TodayItemViewModel ViewModel) {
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
        // Snapshot and clear under the lock, so a setViewModel made during the pass is not lost:
        // it sets a new bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.shuai.anantexi.entity.bean.TodayActivityEntity viewModelEntity = null;
        // If the view model is null these stay 0, which is View.VISIBLE, so both status views are
        // shown.
        int viewModelStatus1 = 0;
        int viewModelStatus2 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoDetailsCommand = null;
        java.lang.String viewModelEntityTitle = null;
        java.lang.String viewModelEntityCreateDate = null;
        com.example.shuai.anantexi.ui.vm.TodayItemViewModel viewModel = mViewModel;

        // Either bit triggers a full read. For example, a snapshot of 0x1 after setViewModel gives
        // 0x1 & 0x3 = 1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelEntity = viewModel.entity;
                    viewModelStatus1 = viewModel.status1;
                    viewModelStatus2 = viewModel.status2;
                    viewModelGoDetailsCommand = viewModel.goDetailsCommand;
                }
                if (viewModelEntity != null) {
                    viewModelEntityTitle = viewModelEntity.getTitle();
                    viewModelEntityCreateDate = viewModelEntity.getCreateDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelGoDetailsCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityCreateDate);
            // status1 and status2 reach setVisibility unchanged, so they must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView3.setVisibility(viewModelStatus1);
            this.mboundView4.setVisibility(viewModelStatus2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
