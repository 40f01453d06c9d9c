/*
 * Binds an item_car_type_1 row to a CarTypeItemViewModel. The constructor captures the root
 * LinearLayout and one TextView. executeBindings puts the cityEntity's areaName into that TextView
 * and attaches the model's itemClick command to the same TextView. setViewModel sets dirty bit 0x1
 * and invalidateAll sets 0x2; each asks for a rebind. Any set bit makes executeBindings rewrite
 * both the text and the click command. Fields inside the model are not observed, so a new value
 * shows only after one of those two calls.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.ui.vm.CarTypeItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemCarType1BindingImpl extends ItemCarType1Binding  {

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

    public ItemCarType1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the 2 bound views into an array indexed 0 and 1; there are no includes or
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCarType1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable inside the model triggers a rebind by itself.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full binding right after the views are captured.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, enough to pass the 0x3 checks.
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
        // Any id other than BR.viewModel returns false with no change; a value of the wrong class
        // throws at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CarTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarTypeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // After setting bit 0x1, requests a rebind so executeBindings applies the new model.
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
            // Reading and clearing the bits together under the lock keeps a bit set during binding
            // for the next pass.
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.example.shuai.anantexi.ui.vm.CarTypeItemViewModel viewModel = mViewModel;
        com.example.shuai.anantexi.entity.CityEntity viewModelCityEntity = null;
        java.lang.String viewModelCityEntityAreaName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both the command and the entity remain null, so the text and
                // the click command are cleared.
                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.cityEntity
                    viewModelCityEntity = viewModel.cityEntity;
                }


                // areaName is read only from a non-null cityEntity. A model without one still gets
                // its itemClick attached to an empty TextView.
                if (viewModelCityEntity != null) {
                    // read viewModel.cityEntity.areaName
                    viewModelCityEntityAreaName = viewModelCityEntity.getAreaName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCityEntityAreaName);
            // The command goes on mboundView1, the TextView, not on the root layout, so only
            // presses on the text reach it.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
