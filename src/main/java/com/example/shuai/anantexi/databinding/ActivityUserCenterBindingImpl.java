/*
 * Binds a UserCenterViewModel to a profile screen. Two TextViews show the model's observable
 * userName and carNum, and a set of other views forward clicks to the model's BindingCommand
 * fields. Four dirty bits drive executeBindings: 0x1 userName, 0x2 carNum, 0x4 the model reference
 * and 0x8 a full pass. Each text is re-read under a mask of its own bit plus 0x4 and 0x8, so a
 * change to one field updates only its TextView. The commands are re-read only when the model
 * changes or on a full pass.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.ui.vm.UserCenterViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding  {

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
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityUserCenterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10. Indices 3 and 4 are the name and car-number texts; 1, 2
        // and 5 to 10 take click commands.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for userName, 1 for carNum.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes every mask in executeBindings (0xf, 0xd, 0xe, 0xc), so the
                // next pass rewrites everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a pass runs, including right after construction, since invalidateAll
            // leaves 0x8 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than BR.viewModel; a value of another type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every mask used in executeBindings (0xd, 0xe, 0xc), so a new
            // model refreshes both texts and every click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the updateRegistration calls in executeBindings: 0 is
        // userName, 1 is carNum.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCarNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // Only a BR._all notification, which a set() on the field sends, marks 0x1 and asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarNum(ObservableField<String> ViewModelCarNum, int fieldId) {
        // Same rule for carNum, marking bit 0x2.
        if (fieldId == BR._all) {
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
            // Snapshot and reset under one lock, so a change during the pass sets bits for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserCenterViewModel viewModel = mViewModel;
        ObservableField<String> viewModelUserName = null;
        String viewModelUserNameGet = null;
        ObservableField<String> viewModelCarNum = null;
        String viewModelCarNumGet = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelEditorUserInfoCommand = null;
        BindingCommand viewModelTripCommand = null;
        BindingCommand viewModelWalletCommand = null;
        BindingCommand viewModelDriverBalanceDailys = null;
        BindingCommand viewModelMyCarCommand = null;
        BindingCommand viewModelRewardCommand = null;
        BindingCommand viewModelSettingCommand = null;

        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8, 0x4 and 0x1 combined. Example: a carNum change alone gives mask 0x2, and
            // 0x2 & 0xd is 0, so userName is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelUserName = viewModel.userName;
                }
                // Moves slot 0 to the current userName field and releases any earlier one; null
                // leaves it unregistered.
                updateRegistration(0, viewModelUserName);
                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            // 0xe is 0x8, 0x4 and 0x2 combined, so carNum is re-read for its own change, a new
            // model or a full pass.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelCarNum = viewModel.carNum;
                }
                updateRegistration(1, viewModelCarNum);
                if (viewModelCarNum != null) {
                    viewModelCarNumGet = viewModelCarNum.get();
                }
            }
            // 0xc is 0x8 and 0x4 combined. The commands are plain fields with no observer, so only
            // a new model or a full pass re-reads them; with a null model they all stay null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelBackCommand = viewModel.backCommand;
                viewModelEditorUserInfoCommand = viewModel.editorUserInfoCommand;
                viewModelTripCommand = viewModel.tripCommand;
                viewModelWalletCommand = viewModel.walletCommand;
                viewModelDriverBalanceDailys = viewModel.driverBalanceDailys;
                viewModelMyCarCommand = viewModel.myCarCommand;
                viewModelRewardCommand = viewModel.rewardCommand;
                viewModelSettingCommand = viewModel.settingCommand;
            }
        }
        // Uses the same 0xc mask as the reads above, so a handler is never overwritten by a
        // command that was skipped and left null.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelEditorUserInfoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelTripCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelWalletCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelDriverBalanceDailys, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelMyCarCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelRewardCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelSettingCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value is null when the model or field is null, and the TextView then shows empty
            // text.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs only for its own mask, so a userName change leaves this view untouched.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelCarNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.carNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
