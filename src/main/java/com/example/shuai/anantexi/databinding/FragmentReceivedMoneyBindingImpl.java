/*
 * Pushes a ReceivedMoneyViewModel into the fragment_received_money views. Four click commands
 * (backCommand, gotoEvalute, rest, continueWork) go onto clickable views. Three
 * ObservableField<String> values fill text views, and an ObservableField<Integer> score drives
 * ratingBar. Each observable field owns one dirty bit (0x1 to 0x8), matched by its
 * updateRegistration index and its onFieldChange case. Bit 0x10 marks a new view model and 0x20
 * marks a full invalidate. executeBindings takes a snapshot of the bits, clears them, and rereads
 * and sets only the groups whose masks match, so a single field change touches just its own view.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.ReceivedMoneyViewModel;

public class FragmentReceivedMoneyBindingImpl extends FragmentReceivedMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps R.id.amount to slot 9, so mapBindings stores that view even though it carries no
        // binding tag. Slots 0 to 8 come from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentReceivedMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots: 0 to 8 for tagged views, including ratingBar at 6, and 9 for amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReceivedMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable local fields: destAddr, score, originAddr and endNum, at registration
        // indexes 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[9]
            , (android.support.v7.widget.AppCompatRatingBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // ratingBar is a tagged view, so its tag is cleared like the others. amount is not,
        // because it was found by id.
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask used in executeBindings (0x30, 0x31, 0x32, 0x34, 0x38),
                // so a full invalidate refreshes every view.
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
        if (BR.viewModel == variableId) {
            setViewModel((ReceivedMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReceivedMoneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 also lies in every mask, so a new view model refreshes every command, text and
            // the rating.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId equals the index passed to updateRegistration and selects one dirty
        // bit: 0 maps to 0x1, 1 to 0x2, 2 to 0x4, and 3 to 0x8. An unknown id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDestAddr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelScore((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOriginAddr((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEndNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDestAddr(ObservableField<String> ViewModelDestAddr, int fieldId) {
        // Only a whole-field change (BR._all) counts. Returning true makes the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(ObservableField<Integer> ViewModelScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginAddr(ObservableField<String> ViewModelOriginAddr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndNum(ObservableField<String> ViewModelEndNum, int fieldId) {
        if (fieldId == BR._all) {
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
            // The snapshot and clear happen together under the lock, so a change made during
            // binding sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDestAddrGet = null;
        java.lang.String viewModelOriginAddrGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGotoEvalute = null;
        com.example.shuai.anantexi.ui.vm.ReceivedMoneyViewModel viewModel = mViewModel;
        int androidDatabindingViewDataBindingSafeUnboxViewModelScoreGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRest = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelContinueWork = null;
        java.lang.String viewModelEndNumGet = null;
        java.lang.Integer viewModelScoreGet = null;

        // Commands are reread only for a new view model or a full invalidate; mask 0x30 has no
        // field bits, so a field change leaves the click handlers untouched.
        if ((dirtyFlags & 0x30L) != 0) {
                // read viewModel.gotoEvalute
                viewModelGotoEvalute = ((viewModel != null) ? viewModel.gotoEvalute : null);
                // read viewModel.backCommand
                viewModelBackCommand = ((viewModel != null) ? viewModel.backCommand : null);
                // read viewModel.rest
                viewModelRest = ((viewModel != null) ? viewModel.rest : null);
                // read viewModel.continueWork
                viewModelContinueWork = ((viewModel != null) ? viewModel.continueWork : null);
        }
        // Example: destAddr.set leaves dirtyFlags at 0x1. Only 0x31 matches it, so only
        // mboundView5's text is reread and set; the 0x32, 0x34, 0x38 and 0x30 groups are skipped.
        if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelDestAddr = null;
                if (viewModel != null) {
                    // read viewModel.destAddr
                    viewModelDestAddr = viewModel.destAddr;
                }
                // Rebinding moves the listener to the current field, or drops it when there is no
                // view model, so a replaced model's fields stop triggering rebinds.
                updateRegistration(0, viewModelDestAddr);
                if (viewModelDestAddr != null) {
                    viewModelDestAddrGet = viewModelDestAddr.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Integer> viewModelScore = null;
                if (viewModel != null) {
                    // read viewModel.score
                    viewModelScore = viewModel.score;
                }
                updateRegistration(1, viewModelScore);
                if (viewModelScore != null) {
                    // get() may return null when the score has not been set.
                    viewModelScoreGet = viewModelScore.get();
                }


                // read ViewModelScore.get()
                androidDatabindingViewDataBindingSafeUnboxViewModelScoreGet = android.databinding.ViewDataBinding.safeUnbox(viewModelScoreGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelOriginAddr = null;
                if (viewModel != null) {
                    // read viewModel.originAddr
                    viewModelOriginAddr = viewModel.originAddr;
                }
                updateRegistration(2, viewModelOriginAddr);
                if (viewModelOriginAddr != null) {
                    viewModelOriginAddrGet = viewModelOriginAddr.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelEndNum = null;
                if (viewModel != null) {
                    // read viewModel.endNum
                    viewModelEndNum = viewModel.endNum;
                }
                updateRegistration(3, viewModelEndNum);
                if (viewModelEndNum != null) {
                    viewModelEndNumGet = viewModelEndNum.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The back command goes on ImageView mboundView1, gotoEvalute on LinearLayout
            // mboundView2, rest on mboundView7 and continueWork on mboundView8. With no view
            // model, each receives null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelGotoEvalute, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelRest, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelContinueWork, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // endNum fills mboundView3; with no view model the text is set from null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEndNumGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // originAddr fills mboundView4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOriginAddrGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // destAddr fills mboundView5.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDestAddrGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The unboxed int score is widened to the float rating; for example, a score of 4
            // gives a rating of 4.0.
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, androidDatabindingViewDataBindingSafeUnboxViewModelScoreGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.destAddr
        flag 1 (0x2L): viewModel.score
        flag 2 (0x4L): viewModel.originAddr
        flag 3 (0x8L): viewModel.endNum
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
