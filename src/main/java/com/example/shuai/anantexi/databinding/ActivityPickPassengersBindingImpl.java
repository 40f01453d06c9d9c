/*
 * Concrete binding that finds the pick-passengers views, watches four string fields of the view
 * model and pushes their values and four click commands into the views. Changes are recorded as
 * bits in mDirtyFlags: setViewModel, invalidateAll and field listeners set bits under the object's
 * lock, and executeBindings takes a snapshot of those bits, clears them and updates only the views
 * whose bits are set. executeBindings also re-registers the field listeners, so swapping the view
 * model moves observation to the new model's fields.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPickPassengersBindingImpl extends ActivityPickPassengersBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings has nothing to resolve there.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map and the slide-right view are located by their view ids and placed in slots 10
        // and 11 of the bindings array; slots 0 to 9 are the views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickPassengers_map, 10);
        sViewsWithIds.put(R.id.swipe_right, 11);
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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityPickPassengersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array, one slot per view this
        // binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPickPassengersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.amap.api.maps.MapView) bindings[10]
            , (com.example.shuai.anantexi.ui.view.SlideRightViewDragHelper) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view so the view carries no lookup marker
        // after setup.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so a later bind on the same view can return it.
        setRootTag(root);
        // Schedules the first full binding so every view is filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set, yet every mask in executeBindings contains 0x20, so all
                // blocks run; for example 0x20 & 0x31 is 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no included bindings, so only this object's own flags decide whether
            // work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // the value was not applied.
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.PickPassengersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.PickPassengersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 appears in every mask used by executeBindings, so a new model re-reads all
            // four fields and all four commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        // Only schedules executeBindings; several setters in a row therefore produce a single
        // binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 distance, 1 endAdd, 2 endNum, 3
        // startAdd; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndAdd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStartAdd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistance(android.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        // A whole-value change of an ObservableField arrives as BR._all; returning true tells the
        // base class to schedule a rebind, while other field ids are ignored.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndAdd(android.databinding.ObservableField<java.lang.String> ViewModelEndAdd, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndNum(android.databinding.ObservableField<java.lang.String> ViewModelEndNum, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartAdd(android.databinding.ObservableField<java.lang.String> ViewModelStartAdd, int fieldId) {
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
        // The flags are copied and reset under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEndAddGet = null;
        java.lang.String viewModelStartAddGet = null;
        com.example.shuai.anantexi.ui.vm.PickPassengersViewModel viewModel = mViewModel;
        java.lang.String viewModelEndNumGet = null;
        java.lang.String viewModelDistanceGet = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelCancaleCommand = null;
        BindingCommand viewModelNatiCommand = null;
        BindingCommand viewModelCallCommand = null;

        // 0x3f covers all six flags; with none set no model data is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Commands are read only when the model itself changed or everything was invalidated;
            // a field change alone leaves the click handlers untouched.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read ViewModel's click commands
                    viewModelCallCommand = viewModel.callCommand;
                    viewModelCancaleCommand = viewModel.cancaleCommand;
                    viewModelNatiCommand = viewModel.natiCommand;
                    viewModelBackCommand = viewModel.backCommand;
                }
            }
            // Runs for a distance change, a new model or full invalidation; for example
            // distance.set sets only 0x1, so just this block and the text of mboundView5 are
            // refreshed.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelDistance = null;
                if (viewModel != null) {
                    viewModelDistance = viewModel.distance;
                }
                // Registration happens even when the field is null, which drops the listener on a
                // previous model's field and avoids stale updates from it.
                updateRegistration(0, viewModelDistance);
                if (viewModelDistance != null) {
                    // read ViewModel.distance.get()
                    viewModelDistanceGet = viewModelDistance.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelEndAdd = null;
                if (viewModel != null) {
                    viewModelEndAdd = viewModel.endAdd;
                }
                updateRegistration(1, viewModelEndAdd);
                if (viewModelEndAdd != null) {
                    // read ViewModel.endAdd.get()
                    viewModelEndAddGet = viewModelEndAdd.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelEndNum = null;
                if (viewModel != null) {
                    viewModelEndNum = viewModel.endNum;
                }
                updateRegistration(2, viewModelEndNum);
                if (viewModelEndNum != null) {
                    // read ViewModel.endNum.get()
                    viewModelEndNumGet = viewModelEndNum.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelStartAdd = null;
                if (viewModel != null) {
                    viewModelStartAdd = viewModel.startAdd;
                }
                updateRegistration(3, viewModelStartAdd);
                if (viewModelStartAdd != null) {
                    // read ViewModel.startAdd.get()
                    viewModelStartAddGet = viewModelStartAdd.get();
                }
            }
        }
        // The four click commands go to the back image, the cancel text, the navigation text and
        // the call image, using the values read above; with a null model those values stay null.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelCancaleCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelNatiCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelCallCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // startAdd is shown in two views, so both are refreshed by the same flag bits.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStartAddGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStartAddGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEndNumGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEndAddGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.distance
        flag 1 (0x2L): viewModel.endAdd
        flag 2 (0x4L): viewModel.endNum
        flag 3 (0x8L): viewModel.startAdd
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
