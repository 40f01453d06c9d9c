/*
 * Binds the message screen to a MessageViewModel. The back image gets the back command, the
 * refresh layout gets the refresh and load-more commands, and the RecyclerView gets a linear
 * layout manager plus the view model's item binding, list and adapter. Setting the view model, or
 * a change in its observable list, sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and redoes only the bindings those bits touch.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.ui.vm.MessageItemViewModel;
import com.example.shuai.anantexi.ui.vm.MessageViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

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

    public ActivityMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the back ImageView, 2 the refresh layout and 3
        // the RecyclerView; the casts below rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which follows viewModel.observableList through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, set only here. It is the only bit that installs the
                // layout manager, and it also passes the 0x6 and 0x7 tests, so every binding is
                // redone.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (2) is accepted. A value that is not a MessageViewModel throws
        // ClassCastException, while null passes and clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<MessageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MessageItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all (0) marks the list dirty; any other field id returns false.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageViewModel viewModel = mViewModel;
        BindingCommand onLoadMoreCommand = null;
        BindingCommand onRefreshCommand = null;
        BindingCommand backCommand = null;
        BindingRecyclerViewAdapter<MessageItemViewModel> adapter = null;
        ObservableList<MessageItemViewModel> observableList = null;
        ItemBinding<MessageItemViewModel> itemBinding = null;
        if ((dirtyFlags & 0x7L) != 0) {
                // Commands are reread only for a new view model or a full refresh; after a
                // list-only change (0x1) the 0x6 block below is skipped too.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    onLoadMoreCommand = viewModel.onLoadMoreCommand;
                    onRefreshCommand = viewModel.onRefreshCommand;
                    backCommand = viewModel.backCommand;
                }
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    adapter = viewModel.adapter;
                    observableList = viewModel.observableList;
                }
                // Re-registering slot 0 moves the listener onto the current list; with a null view
                // model the slot gets null and no list is observed.
                updateRegistration(0, observableList);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ViewAdapter.onClickCommand(mboundView1, backCommand, false);
                com.example.shuai.anantexi.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(twinklingRefreshLayout, onRefreshCommand, onLoadMoreCommand);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full refresh installs it; 0x1 or 0x2 alone keep the existing layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Runs for any dirty bit. Example: the list changes, so dirtyFlags is 0x1; 0x1 &
                // 0x7 is non-zero, so the adapter is set again, while 0x1 & 0x6 and 0x1 & 0x4 are
                // 0, so the commands and layout manager are left alone.
                BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, observableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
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
