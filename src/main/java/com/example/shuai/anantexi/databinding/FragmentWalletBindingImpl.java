/*
 * Keeps the wallet screen in step with a MyWalletViewModel: two TextViews show totalAmount and
 * availableAmount, a RecyclerView shows observableList through the view model's itemBinding and
 * adapter, and click and refresh or load-more commands are handed to the image, text and refresh
 * views. Each source of change owns one bit in mDirtyFlags: 0x1 total, 0x2 available, 0x4 list,
 * 0x8 view model and 0x10 full invalidation. Observable slots 0 to 2 feed onFieldChange, which
 * sets the matching bit, and executeBindings then redoes only the view updates whose mask meets
 * the pending bits.
 */
package com.example.shuai.anantexi.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView9;

    public FragmentWalletBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten entries: index 0 is the root, indexes 1 to 4 and 9 stay private below,
        // and indexes 5 to 8 go to the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange and the
        // slots used by updateRegistration.
        super(bindingComponent, root, 3
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The base class view fields were set inside super, so their tags are cleared here
        // alongside the private views.
        this.walletTvAll.setTag(null);
        this.walletTvIn.setTag(null);
        this.walletTvOut.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        this.mboundView9 = (android.support.v7.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces every bit with 0x10, and every mask tested in executeBindings
                // contains 0x10, so a full invalidation redoes every view update.
                mDirtyFlags = 0x10L;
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
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.MyWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.MyWalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is OR-ed in so that pending field bits survive; it falls in masks 0x18, 0x19,
            // 0x1a and 0x1c, so a new view model rebinds the commands, both texts and the list,
            // but not the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is totalAmount, 1 is
        // availableAmount and 2 is observableList; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvailableAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.example.shuai.anantexi.ui.vm.WalletItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(android.databinding.ObservableField<java.lang.String> ViewModelTotalAmount, int fieldId) {
        // Only a change reported under BR._all marks bit 0x1; any other fieldId returns false and
        // leaves the flags alone, while true tells the base class to rebind.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableAmount(android.databinding.ObservableField<java.lang.String> ViewModelAvailableAmount, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the list, a change reported as BR._all sets bit 0x4, so executeBindings passes the list
     * to the RecyclerView adapter again.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.example.shuai.anantexi.ui.vm.WalletItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.shuai.anantexi.ui.vm.MyWalletViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTxCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAllCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOutCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalAmount = null;
        java.lang.String viewModelTotalAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvailableAmount = null;
        java.lang.String viewModelAvailableAmountGet = null;
        android.databinding.ObservableList<com.example.shuai.anantexi.ui.vm.WalletItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.example.shuai.anantexi.ui.vm.WalletItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.example.shuai.anantexi.ui.vm.WalletItemViewModel> viewModelAdapter = null;

        // 0x1f is the union of all five bits; when none of them is set, no view model member is
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Commands are read only for a new view model or a full invalidation, so field changes
            // never reach this block.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelTxCommand = viewModel.txCommand;
                    viewModelAllCommand = viewModel.allCommand;
                    viewModelInCommand = viewModel.inCommand;
                    viewModelOutCommand = viewModel.outCommand;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
            }
            // Example: after totalAmount changes on its own, the copied flags are 0x1; 0x1 & 0x19
            // is nonzero, so the text is read again here and set on mboundView2, while 0x1 & 0x18
            // is zero and the commands are left as they were.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelTotalAmount = viewModel.totalAmount;
                }
                // Moves slot 0's observer onto the current totalAmount, or drops it when that is
                // null, so later changes reach case 0 of onFieldChange.
                updateRegistration(0, viewModelTotalAmount);

                if (viewModelTotalAmount != null) {
                    viewModelTotalAmountGet = viewModelTotalAmount.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelAvailableAmount = viewModel.availableAmount;
                }
                // Same slot swap as above, for slot 1 and availableAmount.
                updateRegistration(1, viewModelAvailableAmount);

                if (viewModelAvailableAmount != null) {
                    viewModelAvailableAmountGet = viewModelAvailableAmount.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelAdapter = viewModel.adapter;
                    viewModelObservableList = viewModel.observableList;
                }
                // Only the list is observed; itemBinding and adapter are read but not watched, so
                // replacing only those does not trigger this block.
                updateRegistration(2, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelTxCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.walletTvAll, viewModelAllCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.walletTvIn, viewModelInCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.walletTvOut, viewModelOutCommand, false);
            // The refresh and load-more commands go to the project's own ViewAdapter in the
            // twinklingrefreshlayout package, not the mvvmhabit one.
            com.example.shuai.anantexi.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalAmountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAvailableAmountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The linear layout manager is set only on a full invalidation, never on a view model
            // or field change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView9, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // ItemIds and ViewHolderFactory are passed as null, and a null view model gives null
            // itemBinding, list and adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalAmount
        flag 1 (0x2L): viewModel.availableAmount
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
