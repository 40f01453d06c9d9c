/*
 * Connects an item_balance_daily view tree to a BalanceDailyItemViewModel. The constructor
 * captures the root LinearLayout and three TextViews, and executeBindings copies the model's
 * texts, amount colour and click commands into them. A single long of dirty bits is the shared
 * state: setViewModel sets 0x1 and invalidateAll sets 0x2, and each then asks for a rebind.
 * executeBindings takes the bits and clears them under the lock before it writes any view. Either
 * bit triggers a full update, so any change rewrites all four views together.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.ui.vm.BalanceDailyItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemBalanceDailyBindingImpl extends ItemBalanceDailyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBalanceDailyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 4 bound views into an array indexed 0 to 3.
        // The layout has no includes and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBalanceDailyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched. Later changes inside the view model
        // reach the views only when setViewModel or invalidateAll is called again.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view once the view has been captured;
        // the same is done for the other three views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x2 bit alone is enough, because executeBindings
                // treats any bit within 0x3 as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the bits under the same lock the writers use; any nonzero value means a rebind
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // untouched. A value of the wrong class fails at the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BalanceDailyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BalanceDailyItemViewModel ViewModel) {
        // Null is accepted. executeBindings then clears all three texts, drops both commands and
        // sets the text colour to 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset in one locked step. A bit set while the views are being
            // written therefore causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStrAmount = null;
        com.example.shuai.anantexi.entity.DailyRecordEntity viewModelEntity = null;
        com.example.shuai.anantexi.ui.vm.BalanceDailyItemViewModel viewModel = mViewModel;
        java.lang.String viewModelCreateDate = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        java.lang.String viewModelBalanceEvent = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelColor = 0;
        java.lang.Integer viewModelColor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its null default, and the views receive
                // empty values.
                if (viewModel != null) {
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.itemLongClick;
                    // read viewModel.strAmount
                    viewModelStrAmount = viewModel.strAmount;
                    // read viewModel.balanceEvent
                    viewModelBalanceEvent = viewModel.balanceEvent;
                    // read viewModel.color
                    viewModelColor = viewModel.color;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModelColor)
                androidDatabindingViewDataBindingSafeUnboxViewModelColor = ViewDataBinding.safeUnbox(viewModelColor);

            if((dirtyFlags & 0x3L) != 0) {
                // createDate is read only when the entity is non-null. A null entity leaves the
                // date view empty while the other fields still bind.
                if(viewModelEntity != null) {
                    // read viewModel.entity.createDate
                    viewModelCreateDate = viewModelEntity.getCreateDate();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both commands are attached to the root LinearLayout, so a press anywhere on the row
            // reaches them.
            ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // Only mboundView3, which shows strAmount, receives the colour. The event and date
            // texts keep their own colours.
            this.mboundView3.setTextColor(androidDatabindingViewDataBindingSafeUnboxViewModelColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBalanceEvent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCreateDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStrAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
