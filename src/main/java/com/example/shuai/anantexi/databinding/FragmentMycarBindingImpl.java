/*
 * Keeps the six views of fragment_mycar in step with a MyCarViewModel. setViewModel and the three
 * ObservableField listeners only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the model's commands and strings,
 * re-registers the observed fields and writes only to the views whose bits are set. Bits 0 to 2
 * mark myCarUrl, carType and carNum, bit 3 marks a new view model and bit 4 a full invalidation,
 * so the constructor's invalidateAll makes the first pass update every view.
 */
package com.example.shuai.anantexi.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentMycarBindingImpl extends FragmentMycarBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id; mapBindings finds all six views through their binding tags.
     */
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
    /**
     * mboundView1 and mboundView2 get the back and add-car click commands, mboundView3 gets the
     * image from myCarUrl, and mboundView4 and mboundView5 get the carType and carNum text.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentMycarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of bound views, and each view's index in the returned array matches
        // its mboundView suffix.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMycarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give observer slots 0 to 2 to updateRegistration and onFieldChange,
        // one for each ObservableField.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because bit 4 on its own is enough: every mask checked
                // in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a field change, a new model or an invalidation is still waiting
            // for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false and changes
        // nothing, and a value of the wrong type fails in the cast.
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.MyCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.MyCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in every mask in executeBindings, so a new model makes it re-read
            // every member.
            mDirtyFlags |= 0x8L;
        }
        // Notifies this binding's own property observers; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyCarUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCarType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCarNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyCarUrl(android.databinding.ObservableField<java.lang.String> ViewModelMyCarUrl, int fieldId) {
        // Only a whole-object change is acted on: BR._all, which ObservableField.set sends.
        // Returning true lets the base class schedule a rebind, while any other field id is
        // ignored.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarType(android.databinding.ObservableField<java.lang.String> ViewModelCarType, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarNum(android.databinding.ObservableField<java.lang.String> ViewModelCarNum, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving while views are updated
        // sets new bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.shuai.anantexi.ui.vm.MyCarViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddCarCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelMyCarUrl = null;
        java.lang.String viewModelMyCarUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarType = null;
        java.lang.String viewModelCarTypeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarNum = null;
        java.lang.String viewModelCarNumGet = null;

        // 0x1f covers all five bits; when none is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Commands are read only for a new model or a full invalidation (bits 3 and 4). A null
            // model leaves them null, and null is passed on to the views.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelAddCarCommand = viewModel.addCarCommand;
                }
            }
            // 0x19 is bits 0, 3 and 4. Example: a new model sets 0x8, and 0x8 & 0x19 is 0x8, so
            // the url field is read and re-registered. A carType change alone sets 0x2, and 0x2 &
            // 0x19 is 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelMyCarUrl = viewModel.myCarUrl;
                }
                // Registration runs even when the field is null, so any listener on the previous
                // model's field is dropped and later url changes report to slot 0.
                updateRegistration(0, viewModelMyCarUrl);

                if (viewModelMyCarUrl != null) {
                    viewModelMyCarUrlGet = viewModelMyCarUrl.get();
                }
            }
            // 0x1a is bits 1, 3 and 4, and 0x1c below is bits 2, 3 and 4, matching carType and
            // carNum.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelCarType = viewModel.carType;
                }
                updateRegistration(1, viewModelCarType);

                if (viewModelCarType != null) {
                    viewModelCarTypeGet = viewModelCarType.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelCarNum = viewModel.carNum;
                }
                updateRegistration(2, viewModelCarNum);

                if (viewModelCarNum != null) {
                    viewModelCarNumGet = viewModelCarNum.get();
                }
            }
        }
        // The view writes use the same masks as the reads above, so each view is written only when
        // the value just read for it could have changed.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelAddCarCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or a null url field passes a null string to the image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, viewModelMyCarUrlGet, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCarTypeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCarNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myCarUrl
        flag 1 (0x2L): viewModel.carType
        flag 2 (0x4L): viewModel.carNum
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
