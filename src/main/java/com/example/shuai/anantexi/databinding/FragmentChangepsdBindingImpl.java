/*
 * Two-way binds the fragment_changepsd layout to a ChangePsdViewModel. The two
 * InverseBindingListener fields write text typed into the two EditTexts back into psd_old and
 * psd_new, and changes to those fields flow back into the EditTexts. The image view and the button
 * get backCommand and sure as click handlers. mDirtyFlags records what changed (0x1 psd_old, 0x2
 * psd_new, 0x4 view model, 0x8 full refresh); executeBindings takes and clears it, then refreshes
 * only the views whose mask bits are set. The two fields sit in observable slots 0 and 1, which
 * are re-registered whenever the fields are read.
 */
package com.example.shuai.anantexi.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentChangepsdBindingImpl extends FragmentChangepsdBinding  {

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
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.example.shuai.anantexi.ui.vm.ChangePsdViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                android.databinding.ObservableField<java.lang.String> viewModelPsdOld = viewModel.psd_old;
                if ((viewModelPsdOld) != (null)) {
                    viewModelPsdOld.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the second EditText, into psd_new.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.example.shuai.anantexi.ui.vm.ChangePsdViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                android.databinding.ObservableField<java.lang.String> viewModelPsdNew = viewModel.psd_new;
                if ((viewModelPsdNew) != (null)) {
                    viewModelPsdNew.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentChangepsdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five tagged views at indices 0 to 4; there are no included
        // layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangepsdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for psd_old and 1 for psd_new.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass fills both texts, both commands and the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the text watchers. It also satisfies the 0xc,
                // 0xd and 0xe masks, so a full refresh touches every view.
                mDirtyFlags = 0x8L;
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
        // Unknown variable ids are ignored and reported back as false.
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.ChangePsdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.ChangePsdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new view model refreshes the commands and
            // both texts. It does not re-attach the text watchers, because 0x4 & 0x8 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls, 0 for psd_old and 1 for psd_new; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPsdOld((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPsdNew((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPsdOld(android.databinding.ObservableField<java.lang.String> ViewModelPsdOld, int fieldId) {
        // Only the all-properties id marks psd_old dirty; other ids return false and trigger no
        // rebind.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPsdNew(android.databinding.ObservableField<java.lang.String> ViewModelPsdNew, int fieldId) {
        // Same rule for psd_new, using bit 0x2.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so bits set during this pass stay for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.shuai.anantexi.ui.vm.ChangePsdViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSure = null;
        android.databinding.ObservableField<java.lang.String> viewModelPsdOld = null;
        java.lang.String viewModelPsdOldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPsdNew = null;
        java.lang.String viewModelPsdNewGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc covers a new view model and a full refresh; a text-only change skips reading the
            // commands.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelSure = viewModel.sure;
                }
            }
            // 0xd means psd_old, view model or full refresh; a change to psd_new alone (0x2)
            // leaves psd_old unread.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelPsdOld = viewModel.psd_old;
                }
                // Moves slot 0 onto the current psd_old, or to null when there is no view model,
                // so its later changes reach onFieldChange.
                updateRegistration(0, viewModelPsdOld);

                if (viewModelPsdOld != null) {
                    viewModelPsdOldGet = viewModelPsdOld.get();
                }
            }
            // 0xe means psd_new, view model or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelPsdNew = viewModel.psd_new;
                }
                // Same registration for psd_new, in slot 1.
                updateRegistration(1, viewModelPsdNew);

                if (viewModelPsdNew != null) {
                    viewModelPsdNewGet = viewModelPsdNew.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model, both click handlers are bound as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSure, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: typing into the first EditText sets psd_old, which gives mask 0x1, and only
            // this setText runs. TextViewBindingAdapter.setText leaves the view alone when the
            // text already matches, so the round trip does not loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPsdOldGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh (0x8). The listeners read mViewModel at each change,
            // so swapping the view model later needs no new watchers.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // 0xe & 0x1 is 0, so a psd_old change never rewrites the second EditText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPsdNewGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.psd_old
        flag 1 (0x2L): viewModel.psd_new
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
