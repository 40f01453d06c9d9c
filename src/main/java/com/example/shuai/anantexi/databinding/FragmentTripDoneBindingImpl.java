/*
 * Pushes a TripDoneViewModel's trip summary into the fragment_trip_done views. Seven observable
 * fields (amount_order, min_fee, amount_mile, amount_times, mile, min_fee_visibility, times)
 * become text or visibility, and backCommand and reportCommand become click handlers on the back
 * image and the button. Each observable field owns one dirty bit from 0x1 to 0x40, a new view
 * model sets 0x80 and invalidateAll sets 0x100. Listeners and setters only set bits and request a
 * rebind. executeBindings then takes the bits, re-reads and re-registers just the fields whose
 * masks match, and writes only the views those fields feed.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentTripDoneBindingImpl extends FragmentTripDoneBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two swipe views fixed slots 10 and 11, so mapBindings, asked for 12 slots,
        // stores them after the ten bound views in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.shuai.anantexi.R.id.swipe_right, 10);
        sViewsWithIds.put(com.example.shuai.anantexi.R.id.swipe_right1, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back image; its click runs backCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows amount_order, as does mboundView8.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Button whose click runs reportCommand.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView3;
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
    /**
     * Shows min_fee; its visibility follows min_fee_visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentTripDoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTripDoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed fields; slot n here is the same n used by updateRegistration
        // and onFieldChange, and a change in slot n sets bit 1 << n.
        super(bindingComponent, root, 7
            , (com.example.shuai.anantexi.ui.view.SlideRightViewDragHelper) bindings[10]
            , (com.example.shuai.anantexi.ui.view.SlideRightViewDragHelper) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatButton) bindings[3];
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
        // Links the root to this binding, then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x100; every mask in executeBindings includes that bit, so the next
     * pass rereads every field and rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning some change has not yet reached the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than viewModel, telling the caller the value was not taken; a
     * value of another type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "viewModel" binding variable
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.TripDoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is also in every mask, so a new model, or null, rereads all seven fields and both
     * commands and re-registers all seven listeners against the new model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.TripDoneViewModel ViewModel) {
        // Stored before the bit is set so the requested rebind sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from observed slots 0 to 6 to the handler that sets that slot's bit; an
     * unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountOrder((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMinFee((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmountMile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAmountTimes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMinFeeVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTimes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the six handlers below, this reacts only to BR._all, setting its own bit and returning
     * true; any other id returns false.
     */
    private boolean onChangeViewModelAmountOrder(android.databinding.ObservableField<java.lang.String> ViewModelAmountOrder, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinFee(android.databinding.ObservableField<java.lang.String> ViewModelMinFee, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountMile(android.databinding.ObservableField<java.lang.String> ViewModelAmountMile, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountTimes(android.databinding.ObservableField<java.lang.String> ViewModelAmountTimes, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMile(android.databinding.ObservableField<java.lang.String> ViewModelMile, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for an Integer field; it sets bit 0x20.
     */
    private boolean onChangeViewModelMinFeeVisibility(android.databinding.ObservableField<java.lang.Integer> ViewModelMinFeeVisibility, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimes(android.databinding.ObservableField<java.lang.String> ViewModelTimes, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that lands mid-pass sets new
        // bits and triggers another pass rather than being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null or 0, so a missing model or field writes null text to its
        // view.
        java.lang.String viewModelAmountOrderGet = null;
        java.lang.String viewModelMinFeeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReportCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        java.lang.String viewModelAmountMileGet = null;
        java.lang.String viewModelAmountTimesGet = null;
        java.lang.String viewModelMileGet = null;
        int viewModelMinFeeVisibilityGet = 0;
        java.lang.String viewModelTimesGet = null;

        com.example.shuai.anantexi.ui.vm.TripDoneViewModel viewModel = mViewModel;
        // 0x1ff is every bit; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is this field's bit 0x1 plus the new-model and full-refresh bits; the other
            // field masks follow the same pattern with bits 0x2 to 0x40.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelAmountOrder = null;
                if (viewModel != null) {
                    viewModelAmountOrder = viewModel.amount_order;
                }
                // Keeps slot 0 pointed at the current amount_order field, so later changes to it
                // come back through onFieldChange.
                updateRegistration(0, viewModelAmountOrder);
                if (viewModelAmountOrder != null) {
                    // read ViewModel.amount_order.get()
                    viewModelAmountOrderGet = viewModelAmountOrder.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelMinFee = null;
                if (viewModel != null) {
                    viewModelMinFee = viewModel.min_fee;
                }
                updateRegistration(1, viewModelMinFee);
                if (viewModelMinFee != null) {
                    // read ViewModel.min_fee.get()
                    viewModelMinFeeGet = viewModelMinFee.get();
                }
            }
            // The commands are plain fields with no listener, so only a new model or a full
            // refresh (0x180) rereads them.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read ViewModel.reportCommand
                viewModelReportCommand = viewModel.reportCommand;
                // read ViewModel.backCommand
                viewModelBackCommand = viewModel.backCommand;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelAmountMile = null;
                if (viewModel != null) {
                    viewModelAmountMile = viewModel.amount_mile;
                }
                updateRegistration(2, viewModelAmountMile);
                if (viewModelAmountMile != null) {
                    // read ViewModel.amount_mile.get()
                    viewModelAmountMileGet = viewModelAmountMile.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewModelAmountTimes = null;
                if (viewModel != null) {
                    viewModelAmountTimes = viewModel.amount_times;
                }
                updateRegistration(3, viewModelAmountTimes);
                if (viewModelAmountTimes != null) {
                    // read ViewModel.amount_times.get()
                    viewModelAmountTimesGet = viewModelAmountTimes.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelMile = null;
                if (viewModel != null) {
                    viewModelMile = viewModel.mile;
                }
                updateRegistration(4, viewModelMile);
                if (viewModelMile != null) {
                    // read ViewModel.mile.get()
                    viewModelMileGet = viewModelMile.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<Integer> viewModelMinFeeVisibility = null;
                if (viewModel != null) {
                    viewModelMinFeeVisibility = viewModel.min_fee_visibility;
                }
                // After re-registering slot 5, safeUnbox turns a missing value into 0, which
                // equals View.VISIBLE, so mboundView9 stays visible when the field or model is
                // absent.
                updateRegistration(5, viewModelMinFeeVisibility);
                // read ViewModel.min_fee_visibility.get()
                viewModelMinFeeVisibilityGet = ViewDataBinding.safeUnbox(viewModelMinFeeVisibility != null ? viewModelMinFeeVisibility.get() : null);
            }
            // times feeds mboundView6 and amount_times feeds mboundView7; each block rereads only
            // its own field.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelTimes = null;
                if (viewModel != null) {
                    viewModelTimes = viewModel.times;
                }
                updateRegistration(6, viewModelTimes);
                if (viewModelTimes != null) {
                    // read ViewModel.times.get()
                    viewModelTimesGet = viewModelTimes.get();
                }
            }
        }
        // Click handlers are reattached only on 0x180, so changes to the observable fields never
        // touch them.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelReportCommand, false);
        }
        // Example: an amount_order change sets 0x1; 0x1 & 0x181 is nonzero while every other write
        // mask gives 0, so only mboundView2 and mboundView8 get new text.
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAmountOrderGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAmountOrderGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMileGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAmountMileGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTimesGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAmountTimesGet);
        }
        // The text and visibility of mboundView9 use separate bits: a visibility change alone
        // (0x20) matches 0x1a0 but not 0x182, so the text is left as it is.
        if ((dirtyFlags & 0x182L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMinFeeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView9.setVisibility(viewModelMinFeeVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.amount_order
        flag 1 (0x2L): ViewModel.min_fee
        flag 2 (0x4L): ViewModel.amount_mile
        flag 3 (0x8L): ViewModel.amount_times
        flag 4 (0x10L): ViewModel.mile
        flag 5 (0x20L): ViewModel.min_fee_visibility
        flag 6 (0x40L): ViewModel.times
        flag 7 (0x80L): ViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
