/*
 * Keeps a reward-list screen in step with a MyWalletViewModel through Android data binding.
 * setViewModel and changes to the model's observable list each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and pushes only the affected
 * values into the views. The back-button click, the refresh and load-more callbacks and the
 * RecyclerView's item binding, list and adapter all come from fields of the view model.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.ui.vm.MyWalletViewModel;
import com.example.shuai.anantexi.ui.vm.WalletItemViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentMyrewardBindingImpl extends FragmentMyrewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: observableList, bit 1: viewModel, bit 2: initial bind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RecyclerView mboundView3;

    public FragmentMyrewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and returns its four tagged views in an array, which
        // the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMyrewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the list, is declared to the base class, and bindings[2]
        // becomes the refresh-layout field held by the parent.
        super(bindingComponent, root, 1, (TwinklingRefreshLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind with only the initial bit set, so the layout manager is set
        // exactly once there.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so pending list or view-model bits are dropped, but bit
            // 2 alone still passes every mask in executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial one, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for any id other than viewModel so the caller knows the variable was not
     * consumed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((MyWalletViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable MyWalletViewModel ViewModel) {
        // The field is assigned before the bit is set, so a rebind that sees bit 1 reads the new
        // model; null leaves the commands and adapter inputs null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under a local field id reports a change; only id 0, the
     * list, is registered here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelObservableList((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelObservableList(ObservableList<WalletItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a change reported with BR._all marks the list dirty; any other field id returns
        // false and requests no rebind.
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        MyWalletViewModel viewModel;
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving during the bind set
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableList<WalletItemViewModel> viewModelObservableList = null;
        ItemBinding<WalletItemViewModel> viewModelItemBinding = null;
        BindingCommand onLoadMoreCommand = null;
        BindingCommand onRefreshCommand = null;
        BindingCommand backCommand = null;
        BindingRecyclerViewAdapter<WalletItemViewModel> viewModelAdapter = null;
        viewModel = this.mViewModel;
        // Masks all three bits, so a list change, a new view model or the first bind all refresh
        // the adapter inputs.
        long listDirtyFlags = 7L & dirtyFlags;
        if (listDirtyFlags != 0L) {
            // Commands are read only when the view model or the first bind is dirty; a list-only
            // change (flags 1) leaves them null, and 1 & 6 is 0, so the click and refresh wiring
            // below is skipped too.
            if ((dirtyFlags & 6L) != 0L) {
                if (viewModel != null) {
                    onLoadMoreCommand = viewModel.onLoadMoreCommand;
                    onRefreshCommand = viewModel.onRefreshCommand;
                    backCommand = viewModel.backCommand;
                }
            }

            if (viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
                viewModelAdapter = viewModel.adapter;
                viewModelObservableList = viewModel.observableList;
            }

            // Points local field 0 at the current list, so a new model's list starts reporting to
            // onFieldChange; with a null model a null list is registered.
            this.updateRegistration(0, viewModelObservableList);
        }

        if ((6L & dirtyFlags) != 0L) {
            // The back click and both refresh-layout callbacks are replaced together, with nulls
            // if the view model is null.
            ViewAdapter.onClickCommand(this.mboundView1, backCommand, false);
            com.example.shuai.anantexi.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, onRefreshCommand, onLoadMoreCommand);
        }

        // Set only on the first bind, because the layout manager does not depend on the view
        // model.
        if ((dirtyFlags & 4L) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }

        if (listDirtyFlags != 0L) {
            // Runs even for a list-only change (flags 1), passing the item binding, list and
            // adapter read from the view model above.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

    }
}
