/*
 * Keeps the wait-passengers views in step with WaitPassengersViewModel through a dirty-bit mask.
 * Bits 0 to 3 mark the four observable strings, bit 4 the view model reference and bit 5 a full
 * refresh. invalidateAll, setViewModel and the onChange handlers set bits under the object lock
 * and schedule a rebind. executeBindings then takes and clears the mask under that lock, re-reads
 * only the values behind the set bits and pushes them into the text views and click commands. The
 * mask field is initialised to all ones, but the constructor's invalidateAll replaces that with
 * 0x20 before the first pass.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityWaitPassengersBindingImpl extends ActivityWaitPassengersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map and the slide helper sit in slots 8 and 9 of the bindings array; slots 0 to 7
        // hold the views this class binds itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickPassengers_map, 8);
        sViewsWithIds.put(R.id.swipe_right, 9);
    }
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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ActivityWaitPassengersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must cover slot indices 0 through 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWaitPassengersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the observable slots 0 to 3 handled in onFieldChange and registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (com.amap.api.maps.MapView) bindings[8]
            , (com.example.shuai.anantexi.ui.view.SlideRightViewDragHelper) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag data binding used to find each view, so the tag is free for other use.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones field initialiser with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. Every mask tested in executeBindings (0x3f, 0x30, 0x31, 0x32,
                // 0x34, 0x38) contains it, so a full invalidate refreshes every bound view and
                // commands.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including after construction and before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, while a
        // value of the wrong type throws ClassCastException in the cast below.
        boolean variableSet = true;
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.WaitPassengersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.WaitPassengersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is flag 4. Every mask in executeBindings also contains it, so a new view model
            // re-reads all fields and moves all four registrations.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 byCarTimes, 1 endAdd, 2 endNum,
        // 3 startAdd. Unknown slots return false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelByCarTimes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndAdd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStartAdd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelByCarTimes(android.databinding.ObservableField<java.lang.String> ViewModelByCarTimes, int fieldId) {
        // Only BR._all marks the bit; true tells the caller the field change needs a rebind, false
        // ignores the notification.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndAdd(android.databinding.ObservableField<java.lang.String> ViewModelEndAdd, int fieldId) {
        // Same pattern as byCarTimes, marking flag 1 (0x2) for endAdd.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndNum(android.databinding.ObservableField<java.lang.String> ViewModelEndNum, int fieldId) {
        // Same pattern, marking flag 2 (0x4) for endNum.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartAdd(android.databinding.ObservableField<java.lang.String> ViewModelStartAdd, int fieldId) {
        // Same pattern, marking flag 3 (0x8) for startAdd.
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
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndAddGet = null;
        java.lang.String viewModelStartAddGet = null;
        java.lang.String viewModelByCarTimesGet = null;
        // The view model is read once, so the whole pass uses one consistent reference even if
        // setViewModel runs meanwhile.
        com.example.shuai.anantexi.ui.vm.WaitPassengersViewModel viewModel = mViewModel;
        java.lang.String viewModelEndNumGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelByCarTimes = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndAdd = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartAdd = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancleOrderCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCallCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;

        // 0x3f covers all six flags; with none set, every value stays null and none of the update
        // blocks below run.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The three commands depend only on the view model reference (0x10) or a full refresh
            // (0x20), never on a string field changing.
            if ((dirtyFlags & 0x30L) != 0) {
                // read viewModel.cancleOrderCommand
                viewModelCancleOrderCommand = ((viewModel != null) ? viewModel.cancleOrderCommand : null);
                // read viewModel.callCommand
                viewModelCallCommand = ((viewModel != null) ? viewModel.callCommand : null);
                // read viewModel.backCommand
                viewModelBackCommand = ((viewModel != null) ? viewModel.backCommand : null);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.byCarTimes
                viewModelByCarTimes = ((viewModel != null) ? viewModel.byCarTimes : null);
                // Moves slot 0's listener to the current field, or drops it when the field or view
                // model is null, so an old view model's field stops triggering rebinds.
                updateRegistration(0, viewModelByCarTimes);
                // A null view model or field leaves the text null, which clears the TextView
                // below.
                if (viewModelByCarTimes != null) {
                    viewModelByCarTimesGet = viewModelByCarTimes.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.endAdd
                viewModelEndAdd = ((viewModel != null) ? viewModel.endAdd : null);
                // Slot 1 follows endAdd the same way slot 0 follows byCarTimes.
                updateRegistration(1, viewModelEndAdd);
                if (viewModelEndAdd != null) {
                    viewModelEndAddGet = viewModelEndAdd.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.endNum
                viewModelEndNum = ((viewModel != null) ? viewModel.endNum : null);
                // Slot 2 follows endNum.
                updateRegistration(2, viewModelEndNum);
                if (viewModelEndNum != null) {
                    viewModelEndNumGet = viewModelEndNum.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.startAdd
                viewModelStartAdd = ((viewModel != null) ? viewModel.startAdd : null);
                // Slot 3 follows startAdd.
                updateRegistration(3, viewModelStartAdd);
                if (viewModelStartAdd != null) {
                    viewModelStartAddGet = viewModelStartAdd.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Wires the back, cancel-order and call commands to views 1, 2 and 7; with a null view
            // model, null commands are passed.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelCancleOrderCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelCallCommand, false);
        }
        // Example: byCarTimes.set(...) makes onChangeViewModelByCarTimes set 0x1, so dirtyFlags is
        // 0x1. Only the 0x31 test passes, and only mboundView4 gets new text. This block and the
        // others stay untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            // View 3 shows endNum, view 4 byCarTimes, view 5 startAdd and view 6 endAdd.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEndNumGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelByCarTimesGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStartAddGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEndAddGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.byCarTimes
        flag 1 (0x2L): viewModel.endAdd
        flag 2 (0x4L): viewModel.endNum
        flag 3 (0x8L): viewModel.startAdd
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
