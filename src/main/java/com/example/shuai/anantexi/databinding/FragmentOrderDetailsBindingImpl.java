/*
 * Keeps the order-details layout in step with an OrderDetailsViewModel: thirteen string
 * ObservableFields fill text views, and three BindingCommands become click handlers. setViewModel,
 * invalidateAll and the field listeners only set bits in mDirtyFlags under the object lock and ask
 * for a rebind. executeBindings later takes and clears those bits and rewrites just the views
 * whose masks match. Each observed field owns one listener slot, and its slot number,
 * onFieldChange case and dirty bit must agree, from slot 0 and bit 0x1 for info_fee up to slot 12
 * and bit 0x1000 for orderStatus.
 */
package com.example.shuai.anantexi.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 订单详情
 */
public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding  {

    /**
     * Both stay null: this layout declares no included layouts and no extra views looked up by id
     * for mapBindings.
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
     * Back image: gets backCommand as its click handler, set again only on a 0x6000 pass.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows amount_mile; rewritten when bit 0x8, 0x2000 or 0x4000 is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows times; rewritten under mask 0x6200.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows timeAmount; rewritten under mask 0x6800.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows xiaofei; rewritten under mask 0x6002.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows jiangli; rewritten under mask 0x6020.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows info_fee; rewritten under mask 0x6001.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Text view that takes jijiaCommand as its click handler rather than any text.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows time; rewritten under mask 0x6400.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows orderStatus; rewritten under mask 0x7000.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows start; rewritten under mask 0x6080.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows end; rewritten under mask 0x6010.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Image that takes callCommand as its click handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Shows amount_total; rewritten under mask 0x6004.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows amount_base; rewritten under mask 0x6100.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows mile; rewritten under mask 0x6040.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Maps the 17 tagged views of root, indices 0 to 16, into an array and passes it to the
     * private constructor.
     */
    public FragmentOrderDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to its view type, so a layout whose slot holds another kind of view
     * fails here with ClassCastException.
     */
    private FragmentOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of listener slots, one per observed ObservableField, matching
        // updateRegistration indices 0 to 12.
        super(bindingComponent, root, 13);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Sets bit 0x4000 and schedules a rebind, so the first executeBindings fills every view;
        // until then the views keep their layout defaults.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x4000 instead of OR-ing; that bit alone passes every mask in
     * executeBindings, so every field is re-read and re-registered and every view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Only schedules the update; views change when executeBindings runs, not when this
        // returns.
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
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
     * Only the viewModel id is accepted; the object is cast, so a value of another type throws
     * ClassCastException, and false tells the caller the id does not belong to this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass then reads every field as null, clears all texts and hands
     * null commands to the three clickable views.
     */
    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.OrderDetailsViewModel ViewModel) {
        // Written before the lock is taken; executeBindings uses whatever instance is current when
        // it runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending field bits; 0x2000 alone already makes every block in
            // executeBindings run.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that its viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered ObservableField reports a change; localFieldId is the slot given to
     * updateRegistration. A true result means a dirty bit was set, and slot ids outside 0 to 12
     * fall through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoFee((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelXiaofei((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmountTotal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAmountMile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelJiangli((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStart((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAmountBase((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTimes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTimeAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelOrderStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all, the id a plain ObservableField.set reports; any
     * other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelInfoFee(android.databinding.ObservableField<java.lang.String> ViewModelInfoFee, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the info_fee handler, with bit 0x2.
     */
    private boolean onChangeViewModelXiaofei(android.databinding.ObservableField<java.lang.String> ViewModelXiaofei, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, matched by the 0x6004 read block and the text update for amount_total.
     */
    private boolean onChangeViewModelAmountTotal(android.databinding.ObservableField<java.lang.String> ViewModelAmountTotal, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for amount_mile.
     */
    private boolean onChangeViewModelAmountMile(android.databinding.ObservableField<java.lang.String> ViewModelAmountMile, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for end.
     */
    private boolean onChangeViewModelEnd(android.databinding.ObservableField<java.lang.String> ViewModelEnd, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for jiangli.
     */
    private boolean onChangeViewModelJiangli(android.databinding.ObservableField<java.lang.String> ViewModelJiangli, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for mile.
     */
    private boolean onChangeViewModelMile(android.databinding.ObservableField<java.lang.String> ViewModelMile, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for start.
     */
    private boolean onChangeViewModelStart(android.databinding.ObservableField<java.lang.String> ViewModelStart, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for amount_base.
     */
    private boolean onChangeViewModelAmountBase(android.databinding.ObservableField<java.lang.String> ViewModelAmountBase, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for times.
     */
    private boolean onChangeViewModelTimes(android.databinding.ObservableField<java.lang.String> ViewModelTimes, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for time.
     */
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 for timeAmount.
     */
    private boolean onChangeViewModelTimeAmount(android.databinding.ObservableField<java.lang.String> ViewModelTimeAmount, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 for orderStatus, the highest field bit, directly below the viewModel bit 0x2000.
     */
    private boolean onChangeViewModelOrderStatus(android.databinding.ObservableField<java.lang.String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the dirty bits, re-reads and re-registers just the fields those bits cover, then
     * writes only the matching views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swap and clear under the lock: a change that arrives during this pass sets fresh bits
        // and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null; a value not read in this pass stays null but is never written,
        // because each view write uses the same mask as its read.
        java.lang.String viewModelAmountBaseGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAmountTotal = null;
        // Read once so every block in this pass uses the same viewModel even if setViewModel runs
        // meanwhile.
        com.example.shuai.anantexi.ui.vm.OrderDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountTotalGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInfoFee = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelJijiaCommand = null;
        java.lang.String viewModelXiaofeiGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderStatus = null;
        java.lang.String viewModelAmountMileGet = null;
        java.lang.String viewModelEndGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelJiangli = null;
        java.lang.String viewModelJiangliGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCallCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelMile = null;
        android.databinding.ObservableField<java.lang.String> viewModelXiaofei = null;
        android.databinding.ObservableField<java.lang.String> viewModelAmountMile = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeAmount = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimes = null;
        java.lang.String viewModelMileGet = null;
        java.lang.String viewModelStartGet = null;
        java.lang.String viewModelOrderStatusGet = null;
        java.lang.String viewModelInfoFeeGet = null;
        java.lang.String viewModelTimeAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAmountBase = null;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelStart = null;
        android.databinding.ObservableField<java.lang.String> viewModelEnd = null;
        java.lang.String viewModelTimesGet = null;
        java.lang.String viewModelTimeGet = null;

        // Bits 0 to 14 all count here. 0x7fff is the union of the thirteen field flags, 0x2000 for
        // a new viewModel and 0x4000 from invalidateAll. Any set bit means at least one value
        // below must be read again.
        if ((dirtyFlags & 0x7fffL) != 0) {


                // Each block pairs one field bit with 0x6000. A field is re-read when it alone
                // changed, when the viewModel was replaced, or after invalidateAll. For example,
                // 0x6001 = 0x4000 | 0x2000 | 0x1 for info_fee.
                if ((dirtyFlags & 0x6001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.info_fee
                            viewModelInfoFee = viewModel.info_fee;
                        }
                        // Slot 0 must match case 0 in onFieldChange and the 0x1 bit. With
                        // viewModel null this passes null, and the text read below stays null.
                        updateRegistration(0, viewModelInfoFee);


                        // If the field exists but holds null, get() returns null and view 15 is
                        // cleared.
                        if (viewModelInfoFee != null) {
                            // read viewModel.info_fee.get()
                            viewModelInfoFeeGet = viewModelInfoFee.get();
                        }
                }
                // Example: xiaofei.set gives dirtyFlags 0x2; 0x2 & 0x6002 is nonzero, so only this
                // block and the view 13 write run.
                if ((dirtyFlags & 0x6002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.xiaofei
                            viewModelXiaofei = viewModel.xiaofei;
                        }
                        // Moving slot 1 to the current xiaofei field drops the listener on any
                        // earlier field, so a replaced viewModel stops triggering rebinds.
                        updateRegistration(1, viewModelXiaofei);


                        if (viewModelXiaofei != null) {
                            // read viewModel.xiaofei.get()
                            viewModelXiaofeiGet = viewModelXiaofei.get();
                        }
                }
                // The three commands are plain fields with no listener slot. They are picked up
                // only when the viewModel is set or everything is invalidated, never on a field
                // change.
                if ((dirtyFlags & 0x6000L) != 0) {

                        // With viewModel null all three commands stay null and the click handlers
                        // are set to null.
                        if (viewModel != null) {
                            // read viewModel.callCommand
                            viewModelCallCommand = viewModel.callCommand;
                            // read viewModel.jijiaCommand
                            viewModelJijiaCommand = viewModel.jijiaCommand;
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backCommand;
                        }
                }
                // amount_total uses slot 2 and bit 0x4.
                if ((dirtyFlags & 0x6004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.amount_total
                            viewModelAmountTotal = viewModel.amount_total;
                        }
                        // Slot 2 must match case 2 in onFieldChange.
                        updateRegistration(2, viewModelAmountTotal);


                        if (viewModelAmountTotal != null) {
                            // read viewModel.amount_total.get()
                            viewModelAmountTotalGet = viewModelAmountTotal.get();
                        }
                }
                // amount_mile uses slot 3 and bit 0x8.
                if ((dirtyFlags & 0x6008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.amount_mile
                            viewModelAmountMile = viewModel.amount_mile;
                        }
                        updateRegistration(3, viewModelAmountMile);


                        if (viewModelAmountMile != null) {
                            // read viewModel.amount_mile.get()
                            viewModelAmountMileGet = viewModelAmountMile.get();
                        }
                }
                // end uses slot 4 and bit 0x10.
                if ((dirtyFlags & 0x6010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.end
                            viewModelEnd = viewModel.end;
                        }
                        updateRegistration(4, viewModelEnd);


                        if (viewModelEnd != null) {
                            // read viewModel.end.get()
                            viewModelEndGet = viewModelEnd.get();
                        }
                }
                // jiangli uses slot 5 and bit 0x20.
                if ((dirtyFlags & 0x6020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.jiangli
                            viewModelJiangli = viewModel.jiangli;
                        }
                        updateRegistration(5, viewModelJiangli);


                        if (viewModelJiangli != null) {
                            // read viewModel.jiangli.get()
                            viewModelJiangliGet = viewModelJiangli.get();
                        }
                }
                // mile uses slot 6 and bit 0x40.
                if ((dirtyFlags & 0x6040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mile
                            viewModelMile = viewModel.mile;
                        }
                        updateRegistration(6, viewModelMile);


                        if (viewModelMile != null) {
                            // read viewModel.mile.get()
                            viewModelMileGet = viewModelMile.get();
                        }
                }
                // start uses slot 7 and bit 0x80.
                if ((dirtyFlags & 0x6080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.start
                            viewModelStart = viewModel.start;
                        }
                        updateRegistration(7, viewModelStart);


                        if (viewModelStart != null) {
                            // read viewModel.start.get()
                            viewModelStartGet = viewModelStart.get();
                        }
                }
                // amount_base uses slot 8 and bit 0x100.
                if ((dirtyFlags & 0x6100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.amount_base
                            viewModelAmountBase = viewModel.amount_base;
                        }
                        updateRegistration(8, viewModelAmountBase);


                        if (viewModelAmountBase != null) {
                            // read viewModel.amount_base.get()
                            viewModelAmountBaseGet = viewModelAmountBase.get();
                        }
                }
                // times uses slot 9 and bit 0x200.
                if ((dirtyFlags & 0x6200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.times
                            viewModelTimes = viewModel.times;
                        }
                        updateRegistration(9, viewModelTimes);


                        if (viewModelTimes != null) {
                            // read viewModel.times.get()
                            viewModelTimesGet = viewModelTimes.get();
                        }
                }
                // time uses slot 10 and bit 0x400.
                if ((dirtyFlags & 0x6400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.time;
                        }
                        updateRegistration(10, viewModelTime);


                        if (viewModelTime != null) {
                            // read viewModel.time.get()
                            viewModelTimeGet = viewModelTime.get();
                        }
                }
                // timeAmount uses slot 11 and bit 0x800.
                if ((dirtyFlags & 0x6800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeAmount
                            viewModelTimeAmount = viewModel.timeAmount;
                        }
                        updateRegistration(11, viewModelTimeAmount);


                        if (viewModelTimeAmount != null) {
                            // read viewModel.timeAmount.get()
                            viewModelTimeAmountGet = viewModelTimeAmount.get();
                        }
                }
                // 0x7000 is 0x4000 | 0x2000 | 0x1000; it looks unlike the other masks only because
                // the orderStatus bit sits next to the shared bits.
                if ((dirtyFlags & 0x7000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderStatus
                            viewModelOrderStatus = viewModel.orderStatus;
                        }
                        updateRegistration(12, viewModelOrderStatus);


                        if (viewModelOrderStatus != null) {
                            // read viewModel.orderStatus.get()
                            viewModelOrderStatusGet = viewModelOrderStatus.get();
                        }
                }
        }
        // Click handlers use the same 0x6000 mask that read the commands. A null viewModel passes
        // null commands to all three views.
        if ((dirtyFlags & 0x6000L) != 0) {

            // View 1 gets backCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            // Text view 16 gets jijiaCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelJijiaCommand, false);
            // Image view 6 gets callCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelCallCommand, false);
        }
        // View 10 shows amount_mile, written only when its read block ran.
        if ((dirtyFlags & 0x6008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelAmountMileGet);
        }
        // View 11 shows times.
        if ((dirtyFlags & 0x6200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTimesGet);
        }
        // View 12 shows timeAmount.
        if ((dirtyFlags & 0x6800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTimeAmountGet);
        }
        // View 13 shows xiaofei.
        if ((dirtyFlags & 0x6002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelXiaofeiGet);
        }
        // View 14 shows jiangli.
        if ((dirtyFlags & 0x6020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelJiangliGet);
        }
        // View 15 shows info_fee.
        if ((dirtyFlags & 0x6001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelInfoFeeGet);
        }
        // View 2 shows time.
        if ((dirtyFlags & 0x6400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeGet);
        }
        // View 3 shows orderStatus.
        if ((dirtyFlags & 0x7000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderStatusGet);
        }
        // View 4 shows start.
        if ((dirtyFlags & 0x6080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStartGet);
        }
        // View 5 shows end.
        if ((dirtyFlags & 0x6010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEndGet);
        }
        // View 7 shows amount_total.
        if ((dirtyFlags & 0x6004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAmountTotalGet);
        }
        // View 8 shows amount_base.
        if ((dirtyFlags & 0x6100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAmountBaseGet);
        }
        // View 9 shows mile, the last of the thirteen text writes.
        if ((dirtyFlags & 0x6040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMileGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.info_fee
        flag 1 (0x2L): viewModel.xiaofei
        flag 2 (0x4L): viewModel.amount_total
        flag 3 (0x8L): viewModel.amount_mile
        flag 4 (0x10L): viewModel.end
        flag 5 (0x20L): viewModel.jiangli
        flag 6 (0x40L): viewModel.mile
        flag 7 (0x80L): viewModel.start
        flag 8 (0x100L): viewModel.amount_base
        flag 9 (0x200L): viewModel.times
        flag 10 (0x400L): viewModel.time
        flag 11 (0x800L): viewModel.timeAmount
        flag 12 (0x1000L): viewModel.orderStatus
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
