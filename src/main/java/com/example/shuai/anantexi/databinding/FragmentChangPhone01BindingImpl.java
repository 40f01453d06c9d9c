/*
 * Binds the four views of fragment_chang_phone_01 to a ChangePhone01ViewModel. The image view and
 * the button get backCommand and changeCommand as click handlers, and the text view shows
 * phone_curr. Pending work is a bitmask in mDirtyFlags: setViewModel sets 0x2, a change of
 * phone_curr sets 0x1 and invalidateAll sets 0x4, and each is followed by a rebind request.
 * executeBindings then takes and clears the mask and refreshes only the views whose bits are set.
 * phone_curr is watched through observable slot 0, which executeBindings re-registers whenever it
 * reads the field.
 */
package com.example.shuai.anantexi.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentChangPhone01BindingImpl extends FragmentChangPhone01Binding  {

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
    private final android.widget.Button mboundView3;

    public FragmentChangPhone01BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into an array indexed 0 to 3; the null
        // includes and ids mean there are no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChangPhone01BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single updateRegistration(0, ...) call in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x4 alone passes all three masks in executeBindings
                // (0x4 & 0x6 and 0x4 & 0x7 are both nonzero), so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Any other variable id leaves state untouched and returns false, which tells the caller
        // that this layout has no such variable.
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.ChangePhone01ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.ChangePhone01ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 sends the next pass through both the command branch and the text branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneCurr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCurr(android.databinding.ObservableField<java.lang.String> ViewModelPhoneCurr, int fieldId) {
        // Only the all-properties id marks phone_curr dirty; any other field id returns false and
        // causes no rebind.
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
        synchronized(this) {
            // Copies and clears the mask under the lock, so bits set while this pass runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.shuai.anantexi.ui.vm.ChangePhone01ViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneCurr = null;
        java.lang.String viewModelPhoneCurrGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // A phone_curr-only change (0x1) skips this step, because 0x1 & 0x6 is 0 and the
            // commands cannot have changed.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelChangeCommand = viewModel.changeCommand;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelPhoneCurr = viewModel.phone_curr;
                }
                // Points slot 0 at the current field, or at null when there is no view model, so
                // later change notifications come from the right object.
                updateRegistration(0, viewModelPhoneCurr);

                if (viewModelPhoneCurr != null) {
                    viewModelPhoneCurrGet = viewModelPhoneCurr.get();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelChangeCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after phone_curr.set(...) the mask is 0x1, so only this text is updated. A
            // null field or a null view model gives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneCurrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone_curr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
