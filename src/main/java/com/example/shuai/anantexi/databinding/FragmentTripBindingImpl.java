/*
 * Connects a MyTripViewModel to the trip list screen: a back image, a TwinklingRefreshLayout whose
 * refresh and load-more gestures run the view model's commands, and a RecyclerView fed from the
 * view model's item binding, adapter and observable list. The setters and the list listener only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * and pushes only the affected values into the views. Bit 0x1 marks a list change, 0x2 a new view
 * model and 0x4 a full refresh.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentTripBindingImpl extends FragmentTripBinding  {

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
    private final android.support.v7.widget.RecyclerView mboundView3;

    public FragmentTripBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array holds the layout's views by slot; slot 2 is the refresh layout handed to
     * the base class, and 1 is the number of observed fields, the list kept in slot 0.
     */
    private FragmentTripBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        // Links the root view to this binding, then invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x4, the full-refresh bit; every mask in executeBindings includes
     * 0x4, so the next pass rebinds everything, including the one-time layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any id other than viewModel so the caller can tell the value was not
     * taken; a value of another type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "viewModel" binding variable
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.MyTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x2 is set, so the rebind it requests reads the new model.
     */
    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.MyTripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the list registered in executeBindings; any other id returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.example.shuai.anantexi.ui.vm.TripItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.example.shuai.anantexi.ui.vm.TripItemViewModel> ViewModelObservableList, int fieldId) {
        // Only the BR._all id marks the list dirty and returns true.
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and is bound on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.example.shuai.anantexi.ui.vm.MyTripViewModel viewModel = mViewModel;
        BindingCommand onLoadMoreCommand = null;
        BindingCommand onRefreshCommand = null;
        BindingCommand backCommand = null;
        BindingRecyclerViewAdapter adapter = null;
        ObservableList observableList = null;
        ItemBinding itemBinding = null;
        if ((dirtyFlags & 0x7L) != 0) {
                // Commands are re-read only for a new model or a full refresh (0x6); with a null
                // model they stay null.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    onLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onRefreshCommand
                    onRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.backCommand
                    backCommand = viewModel.backCommand;
                }
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    adapter = viewModel.adapter;
                    // read viewModel.observableList
                    observableList = viewModel.observableList;
                }
                // Keeps slot 0 pointed at the current list so that its changes come back through
                // onFieldChange.
                updateRegistration(0, observableList);
        }
        // Example: a list change alone gives flags 0x1; 0x1 & 0x6 is 0, so the click and refresh
        // handlers are not reapplied, while 0x1 & 0x7 is 1, so the adapter is set again below.
        if ((dirtyFlags & 0x6L) != 0) {
                ViewAdapter.onClickCommand(mboundView1, backCommand, false);
                com.example.shuai.anantexi.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(twinklingRefreshLayout, onRefreshCommand, onLoadMoreCommand);
        }
        // Only the full-refresh bit installs the linear layout manager, so this happens on the
        // first bind and after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
                BindingRecyclerViewAdapters.setAdapter(mboundView3, itemBinding, observableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
