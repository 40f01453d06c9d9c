/*
 * Fills the force-order screen from a ForceOrderViewModel: seven observable strings go into text
 * views, and three commands become click handlers on a header view and two buttons. A bit mask,
 * mDirtyFlags, records what is stale, and a lock on this guards it. setViewModel and the
 * observable change callbacks only set bits and request a rebind. executeBindings later takes and
 * clears the mask, re-reads only the changed sources, moves listener registrations onto the
 * current observables, and updates only the views those bits touch.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityForceOrderBindingImpl extends ActivityForceOrderBinding  {

    /**
     * No included layouts are used, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map view has no binding expression, so it is found by its id and stored at index 11
        // of the bindings array. Views that do have expressions are located through their layout
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Gets viewModel.backCommand as its click command in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Gets viewModel.acceptCommand as its click command.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Gets viewModel.refuseCommand as its click command.
     */
    @NonNull
    private final android.widget.Button mboundView9;

    public ActivityForceOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array: indices 0 to 10 hold tagged views, and 11 holds
        // the map view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForceOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching onFieldChange cases 0 to 6. The array
        // indices must agree with the layout tags: for example, index 2 is tvNum and index 7 is
        // tvPrice.
        super(bindingComponent, root, 7
            , (com.amap.api.maps.MapView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, which leaves the view's
        // tag free for application code. The same applies to each setTag(null) below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCustomDistance.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvNum.setTag(null);
        this.tvOrderDistance.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSecond.setTag(null);
        this.tvStartAddress.setTag(null);
        // Stores this binding on the root view, so a later bind(root) returns this instance
        // instead of creating another.
        setRootTag(root);
        // Forces a first full bind once all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every mask tested in executeBindings (0x1ff, 0x180, 0x181
                // to 0x1c0) includes it. A full invalidate therefore refreshes all text and click
                // bindings. Assigning instead of OR-ing is enough because this bit alone already
                // covers everything.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings for the next frame rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.ForceOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.ForceOrderViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is included in every per-view mask, so a new model, including null, re-reads
            // all seven fields and all three commands.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings.
        // Returning true makes the base class request a rebind, and false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLeftSecond((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCustomDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEstimateAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartAddress(android.databinding.ObservableField<java.lang.String> ViewModelStartAddress, int fieldId) {
        // An ObservableField reports set() with BR._all, so only that id marks startAddress stale.
        // Any other id returns false and triggers no rebind.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndAddress(android.databinding.ObservableField<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears only in masks 0x182 and 0x1ff, so only tvEndAddress is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDistance(android.databinding.ObservableField<java.lang.String> ViewModelOrderDistance, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the orderDistance read and tvOrderDistance.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(android.databinding.ObservableField<java.lang.String> ViewModelOrderNo, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects the orderNo read and tvNum.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftSecond(android.databinding.ObservableField<java.lang.String> ViewModelLeftSecond, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    // Bit 0x10 selects the leftSecond read and tvSecond, which may be updated
                    // often, but only this one view changes.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomDistance(android.databinding.ObservableField<java.lang.String> ViewModelCustomDistance, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    // Bit 0x20 selects the customDistance read and tvCustomDistance.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstimateAmount(android.databinding.ObservableField<java.lang.String> ViewModelEstimateAmount, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    // Bit 0x40 selects the estimateAmount read and tvPrice.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being updated then sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLeftSecondGet = null;
        java.lang.String viewModelEstimateAmountGet = null;
        // mViewModel is read once into a local, so every branch below works against the same model
        // even if setViewModel runs meanwhile.
        com.example.shuai.anantexi.ui.vm.ForceOrderViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        java.lang.String viewModelOrderDistanceGet = null;
        java.lang.String viewModelOrderNoGet = null;
        java.lang.String viewModelStartAddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCustomDistance = null;
        java.lang.String viewModelEndAddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelEstimateAmount = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartAddress = null;
        java.lang.String viewModelCustomDistanceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderDistance = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndAddress = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAcceptCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefuseCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelLeftSecond = null;

        // 0x1ff covers all nine flags. Views are written in a second phase only after all values
        // have been read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The commands are plain fields with no change notification. They are re-read only
            // when the model itself changes (0x80) or on a full invalidate (0x100).
            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null model all three locals stay null, so the click commands on the
                    // three views are replaced with null.
                    if (viewModel != null) {
                        // read viewModel.acceptCommand
                        viewModelAcceptCommand = viewModel.acceptCommand;
                        // read viewModel.refuseCommand
                        viewModelRefuseCommand = viewModel.refuseCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
            // Example: startAddress.set(s) sets 0x1. 0x1 & 0x181 is nonzero, so this block runs,
            // while 0x1 & 0x182 is zero, so endAddress is neither re-read nor redrawn.
            if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startAddress
                            viewModelStartAddress = viewModel.startAddress;
                        }
                        // This runs even with a null model. Slot 0 moves to the current
                        // observable, dropping any listener on the previous model's field, or to
                        // none when the local is null.
                        updateRegistration(0, viewModelStartAddress);


                        // get() may still return null, and that null is passed on to setText
                        // unchanged.
                        if (viewModelStartAddress != null) {
                            // read viewModel.startAddress.get()
                            viewModelStartAddressGet = viewModelStartAddress.get();
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.endAddress
                            viewModelEndAddress = viewModel.endAddress;
                        }
                        // Slot 1 must match case 1 of onFieldChange, or endAddress changes would
                        // set the wrong bit.
                        updateRegistration(1, viewModelEndAddress);


                        if (viewModelEndAddress != null) {
                            // read viewModel.endAddress.get()
                            viewModelEndAddressGet = viewModelEndAddress.get();
                        }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderDistance
                            viewModelOrderDistance = viewModel.orderDistance;
                        }
                        // Slot 2 pairs with onChangeViewModelOrderDistance and bit 0x4.
                        updateRegistration(2, viewModelOrderDistance);


                        if (viewModelOrderDistance != null) {
                            // read viewModel.orderDistance.get()
                            viewModelOrderDistanceGet = viewModelOrderDistance.get();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderNo
                            viewModelOrderNo = viewModel.orderNo;
                        }
                        // Slot 3 pairs with onChangeViewModelOrderNo and bit 0x8.
                        updateRegistration(3, viewModelOrderNo);


                        if (viewModelOrderNo != null) {
                            // read viewModel.orderNo.get()
                            viewModelOrderNoGet = viewModelOrderNo.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.leftSecond
                            viewModelLeftSecond = viewModel.leftSecond;
                        }
                        // Slot 4 pairs with onChangeViewModelLeftSecond and bit 0x10.
                        updateRegistration(4, viewModelLeftSecond);


                        if (viewModelLeftSecond != null) {
                            // read viewModel.leftSecond.get()
                            viewModelLeftSecondGet = viewModelLeftSecond.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.customDistance
                            viewModelCustomDistance = viewModel.customDistance;
                        }
                        // Slot 5 pairs with onChangeViewModelCustomDistance and bit 0x20.
                        updateRegistration(5, viewModelCustomDistance);


                        if (viewModelCustomDistance != null) {
                            // read viewModel.customDistance.get()
                            viewModelCustomDistanceGet = viewModelCustomDistance.get();
                        }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.estimateAmount
                            viewModelEstimateAmount = viewModel.estimateAmount;
                        }
                        // Slot 6 pairs with onChangeViewModelEstimateAmount and bit 0x40.
                        updateRegistration(6, viewModelEstimateAmount);


                        if (viewModelEstimateAmount != null) {
                            // read viewModel.estimateAmount.get()
                            viewModelEstimateAmountGet = viewModelEstimateAmount.get();
                        }
            }
        }
        // Uses the same mask as the command read, so the handlers are replaced only together with
        // the model.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelAcceptCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelRefuseCommand, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Each setText below is guarded by the same mask as its matching read, so a view is
            // only written when its value was actually re-read in this pass.
            TextViewBindingAdapter.setText(this.tvCustomDistance, viewModelCustomDistanceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.tvEndAddress, viewModelEndAddressGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.tvNum, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.tvOrderDistance, viewModelOrderDistanceGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, viewModelEstimateAmountGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Refreshed on bit 0x10, or when the model changes or everything is invalidated.
            TextViewBindingAdapter.setText(this.tvSecond, viewModelLeftSecondGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Refreshed on bit 0x1, or when the model changes or everything is invalidated.
            TextViewBindingAdapter.setText(this.tvStartAddress, viewModelStartAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startAddress
        flag 1 (0x2L): viewModel.endAddress
        flag 2 (0x4L): viewModel.orderDistance
        flag 3 (0x8L): viewModel.orderNo
        flag 4 (0x10L): viewModel.leftSecond
        flag 5 (0x20L): viewModel.customDistance
        flag 6 (0x40L): viewModel.estimateAmount
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
