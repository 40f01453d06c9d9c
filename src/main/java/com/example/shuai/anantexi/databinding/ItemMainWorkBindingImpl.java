/*
 * Shows a MainWorkItemViewModel's order in a layout of a LinearLayout, five TextViews and a
 * Button. The origin address, destination address, estimated distance, estimated amount and tip
 * amount fill TextViews 1 to 5, and the view model's newOrderCommand is bound to the Button's
 * clicks. Its reciveOrderData ObservableField is watched in slot 0, so replacing that field's
 * value refreshes the texts without a new setViewModel. mDirtyFlags uses 0x1 for a field change,
 * 0x2 for a replaced model and 0x4 for a full invalidation. executeBindings takes and clears these
 * bits under the lock and uses them to skip the click binding when only the field changed.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMainWorkBindingImpl extends ItemMainWorkBinding  {

    /**
     * Null because the layout has no included layouts and no views found by id.
     */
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
    @NonNull
    private final android.widget.Button mboundView6;

    public ItemMainWorkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views: the root at 0, TextViews at 1 to 5 and the Button at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMainWorkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which reciveOrderData occupies once executeBindings registers it.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag used to locate a view is cleared after it is found.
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
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 in place of the all-ones start value, so the first pass binds both
        // the texts and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings, 0x7 and 0x6, so the other bits are not
                // needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; a value of another type fails with ClassCastException, and
        // other ids return false.
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.MainWorkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.MainWorkItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both 0x7 and 0x6, so a new model rebinds the texts and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is viewModel.reciveOrderData as last registered in executeBindings.
                return onChangeViewModelReciveOrderData((android.databinding.ObservableField<com.example.shuai.anantexi.entity.bean.ReciveOrderData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReciveOrderData(android.databinding.ObservableField<com.example.shuai.anantexi.entity.bean.ReciveOrderData> ViewModelReciveOrderData, int fieldId) {
        // Only a change reported as BR._all sets 0x1 and returns true to request a rebind; other
        // field ids are ignored.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock keeps a bit raised during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.shuai.anantexi.ui.vm.MainWorkItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNewOrderCommand = null;
        android.databinding.ObservableField<com.example.shuai.anantexi.entity.bean.ReciveOrderData> viewModelReciveOrderData = null;
        com.example.shuai.anantexi.entity.bean.ReciveOrderData viewModelReciveOrderDataGet = null;
        java.lang.String viewModelReciveOrderDataOriginAddr = null;
        java.lang.String viewModelReciveOrderDataDestAddr = null;
        java.lang.String viewModelReciveOrderDataEstimateDistance = null;
        java.lang.String viewModelReciveOrderDataEstimateAmount = null;
        java.lang.String viewModelReciveOrderDataTipAmount = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The command is read only for a new model or a full invalidation. On a field-only
                // change (0x1) it stays null but is never used, because the click binding below
                // also needs 0x6.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelNewOrderCommand = viewModel.newOrderCommand;
                }
                if (viewModel != null) {
                    viewModelReciveOrderData = viewModel.reciveOrderData;
                }
                // Registration comes before the read, so later set() calls on this field reach
                // onFieldChange. A null field, for example from a null model, just drops any
                // earlier listener.
                updateRegistration(0, viewModelReciveOrderData);
                if (viewModelReciveOrderData != null) {
                    viewModelReciveOrderDataGet = viewModelReciveOrderData.get();
                }
                // A null field value leaves all five strings null, which clears the TextViews.
                if (viewModelReciveOrderDataGet != null) {
                    viewModelReciveOrderDataOriginAddr = viewModelReciveOrderDataGet.getOriginAddr();
                    viewModelReciveOrderDataDestAddr = viewModelReciveOrderDataGet.getDestAddr();
                    viewModelReciveOrderDataEstimateDistance = viewModelReciveOrderDataGet.getEstimateDistance();
                    viewModelReciveOrderDataEstimateAmount = viewModelReciveOrderDataGet.getEstimateAmount();
                    viewModelReciveOrderDataTipAmount = viewModelReciveOrderDataGet.getTipAmount();
                }
        }
        // Example: reciveOrderData.set(order) leaves 0x1. Since 0x1 & 0x7 is nonzero, the five
        // texts are rewritten, but 0x1 & 0x6 is 0, so the Button keeps its current click binding.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelReciveOrderDataOriginAddr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReciveOrderDataDestAddr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelReciveOrderDataEstimateDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelReciveOrderDataEstimateAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelReciveOrderDataTipAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The command is null when the view model is null; the third argument is always false
            // here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelNewOrderCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reciveOrderData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
