/*
 * Keeps the main screen's views in step with a MainViewModel by tracking what changed in one long
 * bit mask, mDirtyFlags, and applying only the affected updates. The constructor resolves every
 * view into a 28-slot array via mapBindings, keeps the views, and ends with invalidateAll so the
 * first pass binds everything. Afterwards, setViewModel sets bit 0x8000, and each listener
 * callback routed through onFieldChange sets the one bit for its observable. executeBindings then
 * takes and clears the mask under the lock, reads the view model, moves listeners onto its current
 * observables, and pushes texts, visibilities, click commands and list adapters to the views.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.R;

/**
 * Concrete binding for the activity's main layout; the inherited ActivityMainBinding receives the
 * views found by id and supplies mViewModel, mAdapter and mainTvWordStatus, which are used here
 * without being declared.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Stays null, so mapBindings is told there are no included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; built once per class load in the static
     * block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight entries fill slots 20 to 27, which the private constructor casts and hands to
        // the superclass; the slot numbers must stay in step with those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_tv_wel, 20);
        sViewsWithIds.put(R.id.main_tv_intro, 21);
        sViewsWithIds.put(R.id.main_ll_noWork, 22);
        sViewsWithIds.put(R.id.main_ll_top, 23);
        sViewsWithIds.put(R.id.main_v_tv, 24);
        sViewsWithIds.put(R.id.main_ll_work, 25);
        sViewsWithIds.put(R.id.lv_order, 26);
        sViewsWithIds.put(R.id.main_ll_bottom, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]; the number is its slot, and executeBindings addresses
     * views only through these fields and mainTvWordStatus.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: builds the slot array from the inflated root, then delegates to the
     * private constructor that reads it.
     */
    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size; it must exceed the highest slot used (27), or the reads below
        // would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; every cast here assumes the layout still puts the same view
     * type at each index, and a mismatch fails with ClassCastException.
     */
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 equals the number of listener slots, 0 to 13, that updateRegistration and
        // onFieldChange use; an added observable would need this count raised. The following casts
        // pass the id-found views (slots 19 to 27) to the superclass.
        super(bindingComponent, root, 14
            , (android.widget.ListView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.paradoxie.autoscrolltextview.VerticalTextview) bindings[24]
            );
        // Clears the view tag, which mapBindings reads while walking the hierarchy to place each
        // view in its slot; each view taken below gets the same reset.
        this.mainTvWordStatus.setTag(null);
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
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.support.v7.widget.RecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.v7.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so it can be found from the root later.
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings never meets an
        // unset field; it also replaces the all-ones initial mask with the single invalidateAll
        // bit.
        invalidateAll();
    }

    /**
     * Forces a full rebind; the next executeBindings pass refreshes every view, including the
     * one-time RecyclerView setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits can be dropped because 0x10000 is part of
                // every test mask in executeBindings, so every section runs anyway.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it here; several changes before the pass
        // collapse into one update.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; executeBindings resets the mask to 0, after which
     * this returns false until something marks a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable assignment by id; returns true for the two known ids, adapter
     * and viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.example.shuai.anantexi.BR.adapter == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.MainViewModel) variable);
        }
        else {
            // Unknown ids are not an error; false lets the caller know nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Swapping the view model refreshes every view except the RecyclerView layout setup, which
     * depends on bit 0x10000 alone.
     */
    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is part of every section mask but the invalidateAll-only one; for
            // example, setting a model with title "A" makes 0x8000 & 0x18008 nonzero, so
            // mboundView2 gets "A" on the next pass.
            mDirtyFlags |= 0x8000L;
        }
        // Tells anything observing this binding that its viewModel property changed; the views
        // themselves update only in executeBindings.
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        // Schedules the pass that applies the new model.
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change;
     * localFieldId is the slot given at registration, and a true result tells the base class the
     * views need refreshing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the slot used for that observable in executeBindings, for
        // example slot 3 for title, or changes would mark the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnLoginLayout((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoginLayout((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelObservableListDriver((android.databinding.ObservableList<com.example.shuai.anantexi.ui.vm.MainDriverMsgViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelServiceScore((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDailyAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMessageVisibility((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDailyOrderCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNoDriverMsg((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelOnlineTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.example.shuai.anantexi.ui.vm.MainAskViewModel>) object, fieldId);
            case 12 :
                return onChangeViewModelCheckVisibility((android.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelDriverMsgList((android.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Each handler below has the same shape: a notification whose field id equals BR._all sets one
     * bit and returns true; any other id returns false and changes nothing. This one sets 0x1,
     * which drives mboundView5's visibility.
     */
    private boolean onChangeViewModelUnLoginLayout(android.databinding.ObservableInt ViewModelUnLoginLayout, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which drives mboundView8's visibility.
     */
    private boolean onChangeViewModelLoginLayout(android.databinding.ObservableInt ViewModelLoginLayout, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4; the next pass re-reads the driver list, adapter and item binding, and hands them
     * to mboundView17.
     */
    private boolean onChangeViewModelObservableListDriver(android.databinding.ObservableList<com.example.shuai.anantexi.ui.vm.MainDriverMsgViewModel> ViewModelObservableListDriver, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which refreshes mboundView2's text.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which refreshes mboundView9's text.
     */
    private boolean onChangeViewModelServiceScore(android.databinding.ObservableField<java.lang.String> ViewModelServiceScore, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which refreshes mboundView10's text.
     */
    private boolean onChangeViewModelDailyAmount(android.databinding.ObservableField<java.lang.String> ViewModelDailyAmount, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which drives mboundView3's visibility.
     */
    private boolean onChangeViewModelMessageVisibility(android.databinding.ObservableInt ViewModelMessageVisibility, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which refreshes mainTvWordStatus's text.
     */
    private boolean onChangeViewModelStatus(android.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which refreshes mboundView11's text.
     */
    private boolean onChangeViewModelDailyOrderCount(android.databinding.ObservableField<java.lang.String> ViewModelDailyOrderCount, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x200, which drives mboundView16's visibility.
     */
    private boolean onChangeViewModelNoDriverMsg(android.databinding.ObservableInt ViewModelNoDriverMsg, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400, which refreshes mboundView12's text.
     */
    private boolean onChangeViewModelOnlineTime(android.databinding.ObservableField<java.lang.String> ViewModelOnlineTime, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800; the next pass re-reads the main list, adapter and item binding, and hands them
     * to mboundView7.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.example.shuai.anantexi.ui.vm.MainAskViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1000, which drives mboundView4's visibility.
     */
    private boolean onChangeViewModelCheckVisibility(android.databinding.ObservableInt ViewModelCheckVisibility, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2000, which drives mboundView17's visibility, not its contents.
     */
    private boolean onChangeViewModelDriverMsgList(android.databinding.ObservableInt ViewModelDriverMsgList, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first read values from the view model and re-register
     * listeners, then write to views; each block runs only if its bits intersect the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a change arriving during this
            // pass sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; if it is null, every value below keeps its default, so texts are
        // set to null and visibilities to 0, which is View.VISIBLE.
        com.example.shuai.anantexi.ui.vm.MainViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelUnLoginLayout = null;
        int viewModelUnLoginLayoutGet = 0;
        android.databinding.ObservableInt viewModelLoginLayout = null;
        int viewModelLoginLayoutGet = 0;
        android.databinding.ObservableList viewModelObservableListDriver = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapterDriver = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBindingDriver = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelModelCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserCenter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRewardCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTodayActivityCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClassCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMessageCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCheckCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeStatusCommandCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelServiceScore = null;
        java.lang.String viewModelServiceScoreGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDailyAmount = null;
        java.lang.String viewModelDailyAmountGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        android.databinding.ObservableList viewModelObservableList = null;
        android.databinding.ObservableInt viewModelMessageVisibility = null;
        int viewModelMessageVisibilityGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelStatusGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDailyOrderCount = null;
        java.lang.String viewModelDailyOrderCountGet = null;
        android.databinding.ObservableInt viewModelNoDriverMsg = null;
        int viewModelNoDriverMsgGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelOnlineTime = null;
        java.lang.String viewModelOnlineTimeGet = null;
        android.databinding.ObservableInt viewModelCheckVisibility = null;
        int viewModelCheckVisibilityGet = 0;
        android.databinding.ObservableInt viewModelDriverMsgList = null;
        int viewModelDriverMsgListGet = 0;

        // 0x1bfff covers bits 0 to 13, 15 and 16, which are all bits in use; bit 14 is never set.
        if ((dirtyFlags & 0x1bfffL) != 0) {


            // Mask 0x18001 means: own change (0x1), new view model (0x8000) or invalidateAll
            // (0x10000). Each later block follows the same pattern with its own bit.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unLoginLayout
                        viewModelUnLoginLayout = viewModel.unLoginLayout;
                    }
                    // Moves listener slot 0 to the current observable; passing null, when there is
                    // no view model, removes the slot's listener.
                    updateRegistration(0, viewModelUnLoginLayout);


                    // A null observable leaves the value at 0, so mboundView5 ends up visible.
                    if (viewModelUnLoginLayout != null) {
                        // read viewModel.unLoginLayout.get()
                        viewModelUnLoginLayoutGet = viewModelUnLoginLayout.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginLayout
                        viewModelLoginLayout = viewModel.loginLayout;
                    }
                    updateRegistration(1, viewModelLoginLayout);


                    if (viewModelLoginLayout != null) {
                        // read viewModel.loginLayout.get()
                        viewModelLoginLayoutGet = viewModelLoginLayout.get();
                    }
            }
            // The driver list, its adapter and its item binding are read together, since all three
            // go into one setAdapter call.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList_driver
                        viewModelObservableListDriver = viewModel.observableList_driver;
                        // read viewModel.adapter_driver
                        viewModelAdapterDriver = viewModel.adapter_driver;
                        // read viewModel.itemBinding_driver
                        viewModelItemBindingDriver = viewModel.itemBinding_driver;
                    }
                    // Only the list is observed; a replaced adapter or item binding is picked up
                    // only when this block runs for another reason.
                    updateRegistration(2, viewModelObservableListDriver);
            }
            // Commands are read only on a new view model or invalidateAll; nothing listens to
            // them, so replacing a command field in the view model has no effect until one of
            // those happens.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.register
                        viewModelRegisterCommand = viewModel.register;
                        // read viewModel.modelCommand
                        viewModelModelCommand = viewModel.modelCommand;
                        // read viewModel.userCenter
                        viewModelUserCenter = viewModel.userCenter;
                        // read viewModel.rewardCommand
                        viewModelRewardCommand = viewModel.rewardCommand;
                        // read viewModel.todayActivityCommand
                        viewModelTodayActivityCommand = viewModel.todayActivityCommand;
                        // read viewModel.classCommand
                        viewModelClassCommand = viewModel.classCommand;
                        // read viewModel.message
                        viewModelMessageCommand = viewModel.message;
                        // read viewModel.checkCommand
                        viewModelCheckCommand = viewModel.checkCommand;
                        // read viewModel.changeStatusCommand
                        viewModelChangeStatusCommandCommand = viewModel.changeStatusCommand;
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceScore
                        viewModelServiceScore = viewModel.serviceScore;
                    }
                    updateRegistration(4, viewModelServiceScore);


                    if (viewModelServiceScore != null) {
                        // read viewModel.serviceScore.get()
                        viewModelServiceScoreGet = viewModelServiceScore.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dailyAmount
                        viewModelDailyAmount = viewModel.dailyAmount;
                    }
                    updateRegistration(5, viewModelDailyAmount);


                    if (viewModelDailyAmount != null) {
                        // read viewModel.dailyAmount.get()
                        viewModelDailyAmountGet = viewModelDailyAmount.get();
                    }
            }
            // Same pattern as the driver list, keyed on bit 0x800 and listener slot 11.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(11, viewModelObservableList);
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageVisibility
                        viewModelMessageVisibility = viewModel.messageVisibility;
                    }
                    updateRegistration(6, viewModelMessageVisibility);


                    if (viewModelMessageVisibility != null) {
                        // read viewModel.messageVisibility.get()
                        viewModelMessageVisibilityGet = viewModelMessageVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateRegistration(7, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dailyOrderCount
                        viewModelDailyOrderCount = viewModel.dailyOrderCount;
                    }
                    updateRegistration(8, viewModelDailyOrderCount);


                    if (viewModelDailyOrderCount != null) {
                        // read viewModel.dailyOrderCount.get()
                        viewModelDailyOrderCountGet = viewModelDailyOrderCount.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDriverMsg
                        viewModelNoDriverMsg = viewModel.noDriverMsg;
                    }
                    updateRegistration(9, viewModelNoDriverMsg);


                    if (viewModelNoDriverMsg != null) {
                        // read viewModel.noDriverMsg.get()
                        viewModelNoDriverMsgGet = viewModelNoDriverMsg.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onlineTime
                        viewModelOnlineTime = viewModel.onlineTime;
                    }
                    updateRegistration(10, viewModelOnlineTime);


                    if (viewModelOnlineTime != null) {
                        // read viewModel.onlineTime.get()
                        viewModelOnlineTimeGet = viewModelOnlineTime.get();
                    }
            }
            // 0x19000 is 0x18000 plus the checkVisibility bit 0x1000.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkVisibility
                        viewModelCheckVisibility = viewModel.checkVisibility;
                    }
                    updateRegistration(12, viewModelCheckVisibility);


                    if (viewModelCheckVisibility != null) {
                        // read viewModel.checkVisibility.get()
                        viewModelCheckVisibilityGet = viewModelCheckVisibility.get();
                    }
            }
            // 0x1a000 is 0x18000 plus the driverMsgList bit 0x2000.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverMsgList
                        viewModelDriverMsgList = viewModel.driverMsgList;
                    }
                    updateRegistration(13, viewModelDriverMsgList);


                    if (viewModelDriverMsgList != null) {
                        // read viewModel.driverMsgList.get()
                        viewModelDriverMsgListGet = viewModelDriverMsgList.get();
                    }
            }
        }

        // The write phase repeats the read-phase masks, so each view is written exactly when its
        // value was just re-read.
        if ((dirtyFlags & 0x18080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mainTvWordStatus, viewModelStatusGet);
        }
        // Click commands are attached on the same condition they were read; with no view model
        // they are passed as null.
        if ((dirtyFlags & 0x18000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mainTvWordStatus, viewModelChangeStatusCommandCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelUserCenter, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelClassCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelTodayActivityCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelRewardCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelModelCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelMessageCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelCheckCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelRegisterCommand, false);
        }
        // For example, a dailyAmount change sets 0x20, and 0x20 & 0x18020 is nonzero, so only
        // mboundView10 among the text views is rewritten.
        if ((dirtyFlags & 0x18020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDailyAmountGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDailyOrderCountGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelOnlineTimeGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // The observable's int is passed straight to setVisibility, so it must hold a
            // visibility constant.
            this.mboundView16.setVisibility(viewModelNoDriverMsgGet);
        }
        // Only the visibility of mboundView17 follows driverMsgList; its contents come from the
        // 0x18004 block.
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.mboundView17.setVisibility(viewModelDriverMsgListGet);
        }
        // Depends on bit 0x10000 alone, so both RecyclerViews get a linear layout manager and line
        // decoration only after invalidateAll, which includes the constructor's first pass.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Runs before the setAdapter calls below within the same pass, so the lists have a
            // layout manager when their adapters are attached.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView17, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView17, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView7, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView7, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // Binds the driver list to mboundView17 with the view model's adapter and item
            // binding; item ids and view-holder factory are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView17, viewModelItemBindingDriver, viewModelObservableListDriver, viewModelAdapterDriver, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.mboundView3.setVisibility(viewModelMessageVisibilityGet);
        }
        // Visibility of mboundView4 follows checkVisibility; with no view model it falls back to
        // 0.
        if ((dirtyFlags & 0x19000L) != 0) {

            this.mboundView4.setVisibility(viewModelCheckVisibilityGet);
        }
        // Visibility of mboundView5 follows unLoginLayout, mirroring mboundView8 below, which
        // follows loginLayout.
        if ((dirtyFlags & 0x18001L) != 0) {

            this.mboundView5.setVisibility(viewModelUnLoginLayoutGet);
        }
        // Binds the main list to mboundView7, in the same way mboundView17 gets the driver list.
        if ((dirtyFlags & 0x18800L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Visibility of mboundView8 follows loginLayout, read under listener slot 1.
        if ((dirtyFlags & 0x18002L) != 0) {

            this.mboundView8.setVisibility(viewModelLoginLayoutGet);
        }
        // Text of mboundView9 follows serviceScore, the last of the per-bit writes.
        if ((dirtyFlags & 0x18010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelServiceScoreGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unLoginLayout
        flag 1 (0x2L): viewModel.loginLayout
        flag 2 (0x4L): viewModel.observableList_driver
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.serviceScore
        flag 5 (0x20L): viewModel.dailyAmount
        flag 6 (0x40L): viewModel.messageVisibility
        flag 7 (0x80L): viewModel.status
        flag 8 (0x100L): viewModel.dailyOrderCount
        flag 9 (0x200L): viewModel.noDriverMsg
        flag 10 (0x400L): viewModel.onlineTime
        flag 11 (0x800L): viewModel.observableList
        flag 12 (0x1000L): viewModel.checkVisibility
        flag 13 (0x2000L): viewModel.driverMsgList
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidateAll()
    flag mapping end*/
}
