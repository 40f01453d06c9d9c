/*
 * Keeps six views of fragment_linkus in step with a LinkUsViewModel. Four text views show its
 * phone, web, wx and address ObservableField values, and two views carry its backCommand and
 * makeCall click commands. Bits 0x1 to 0x8 mark each field as changed, 0x10 a new model and 0x20 a
 * full refresh. Setters and change callbacks only set bits and request a rebind. executeBindings
 * takes the mask under the lock, rereads what the bits select and writes it to the views; since
 * 0x10 and 0x20 are part of every mask, either one refreshes everything.
 */
package com.example.shuai.anantexi.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentLinkusBindingImpl extends FragmentLinkusBinding  {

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
    private final android.widget.TextView mboundView5;

    public FragmentLinkusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six entries by binding tag, with the root layout at index 0 and the
        // bound child views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLinkusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Triggers the first full pass, so the views are filled, or cleared when no model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces any pending bits; every mask in executeBindings contains
                // it, so a complete pass follows.
                mDirtyFlags = 0x20L;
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
            // Only the viewModel variable is accepted, and other ids return false; the cast throws
            // if the object is not a LinkUsViewModel.
            setViewModel((com.example.shuai.anantexi.ui.vm.LinkUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.LinkUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 selects every block in executeBindings, since each mask there contains
            // 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 phone, 1 web, 2 wx, 3 address; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWeb((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWx((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Only BR._all, the id an ObservableField uses for a value change, sets the bit; returning
        // true lets the base class schedule a rebind.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeb(android.databinding.ObservableField<java.lang.String> ViewModelWeb, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWx(android.databinding.ObservableField<java.lang.String> ViewModelWx, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and zeroing under the lock keeps bits set by a change during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.example.shuai.anantexi.ui.vm.LinkUsViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMakeCall = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelWeb = null;
        java.lang.String viewModelWebGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelWx = null;
        java.lang.String viewModelWxGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // The commands are not observed, so they are reread only on a new model (0x10) or a
            // full refresh (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelMakeCall = viewModel.makeCall;
                }
            }
            // Example: phone.set(...) fires slot 0 and sets 0x1. Here 0x1 & 0x31 is nonzero, while
            // 0x1 & 0x30, 0x32, 0x34 and 0x38 are all zero, so only the phone is reread and shown.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                // Moves the slot 0 listener onto the current phone field and off any previous
                // model's field; with null it only unregisters.
                updateRegistration(0, viewModelPhone);

                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    viewModelWeb = viewModel.web;
                }
                updateRegistration(1, viewModelWeb);

                if (viewModelWeb != null) {
                    viewModelWebGet = viewModelWeb.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    viewModelWx = viewModel.wx;
                }
                updateRegistration(2, viewModelWx);

                if (viewModelWx != null) {
                    viewModelWxGet = viewModelWx.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(3, viewModelAddress);

                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            // mboundView2 receives makeCall as its click command and also shows the phone text
            // below, so tapping the number runs makeCall.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelMakeCall, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWebGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWxGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The address text is null, and the view is cleared, when either the model or its
            // address field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.web
        flag 2 (0x4L): viewModel.wx
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
