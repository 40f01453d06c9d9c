/*
 * Concrete binding for the about-us layout. It keeps six views and, on each rebind, attaches the
 * view model's four click commands to the image view and three text views and shows the version
 * string in another text view. setViewModel and changes to the observed version field OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes the bits and clears them under the lock,
 * then refreshes only the views those bits cover. Bit 0x1 stands for the version field, 0x2 for
 * the view model and 0x4 for a full refresh.
 */
package com.example.shuai.anantexi.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentAboutusBindingImpl extends FragmentAboutusBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views mapped by id, mapBindings finds all six views by
        // their binding tags.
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

    public FragmentAboutusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of six views indexed by tag number; the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAboutusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot: the version field, registered at index 0 in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that was used to find this view once it has been captured in a
        // field.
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
        // Stores this binding on the root view so a later bind or lookup on that view returns it.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes every mask in executeBindings (0x4 &
                // 0x6 and 0x4 & 0x7 are both nonzero), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false and changes
        // nothing. A value of the wrong type fails the cast with ClassCastException.
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.AboutUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both the command mask 0x6 and the version mask 0x7, so a new
            // model refreshes the clicks and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the version field registered by updateRegistration(0, ...); no other
                // slot exists.
                return onChangeViewModelVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(android.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        // Only a whole-object change (BR._all) sets the version bit; returning true tells the base
        // class the change needs a rebind.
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
            // Takes the bits and clears them under the lock, so a change made while this runs sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.shuai.anantexi.ui.vm.AboutUsViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCheckVersionCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeal01Command = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeal02Command = null;
        android.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelVersionGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Commands are read only for a new model or a full refresh. A version-only change
            // (flags 0x1, and 0x1 & 0x6 = 0) skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelCheckVersionCommand = viewModel.checkVersionCommand;
                    viewModelDeal01Command = viewModel.deal01Command;
                    viewModelDeal02Command = viewModel.deal02Command;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelVersion = viewModel.version;
                }
                // Registers the current version field in slot 0, so fields from a replaced view
                // model no longer feed this binding.
                updateRegistration(0, viewModelVersion);

                if (viewModelVersion != null) {
                    viewModelVersionGet = viewModelVersion.get();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Attaches the four click commands; with a null view model each receives null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelCheckVersionCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelDeal01Command, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelDeal02Command, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Shows the version text, which is null when the model or its version field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
