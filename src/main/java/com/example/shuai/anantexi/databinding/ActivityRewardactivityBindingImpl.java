/*
 * Drives the reward-activity screen from RewardActivityViewModel. The model's back command handles
 * clicks on an image view, and its items list, item binding, adapter and page titles are handed to
 * the ViewPager in one call. Only the items list is observed, as local field 0. setViewModel, a
 * change to that list and invalidateAll each set one bit of mDirtyFlags, and executeBindings
 * consumes all bits at once under the lock, re-binding the pager for any bit but the back command
 * only for a new model or a full refresh.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.ItemActivityTodayViewModel;
import com.example.shuai.anantexi.ui.vm.RewardActivityViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityRewardactivityBindingImpl extends ActivityRewardactivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tabs has an id but no binding expression, so it is found by id and stored at index 3,
        // after the tagged views 0 to 2; this gives the array size of 4 below.
        sViewsWithIds.put(R.id.tabs, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityRewardactivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRewardactivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the items list; tabs comes from index 3 and viewPager from
        // tagged index 2.
        super(bindingComponent, root, 1
            , (android.support.design.widget.TabLayout) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The pager is a bound view as well, so its lookup tag is cleared like the others.
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, 0x7 and 0x6, so it
                // refreshes both the click and the pager.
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
        if (BR.viewModel == variableId) {
            setViewModel((RewardActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RewardActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both 0x6 and 0x7, so a new model resets both the back command and the
            // pager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the items list, is ever registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<ItemActivityTodayViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<ItemActivityTodayViewModel> ViewModelItems, int fieldId) {
        // Sets bit 0x1, which lies outside the 0x6 mask, so a list change re-binds the pager but
        // leaves the back command as it is.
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
        // Taking and clearing the flags under the lock keeps any change made during the pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardActivityViewModel viewModel = mViewModel;
        BindingCommand backCommand = null;
        ObservableList<ItemActivityTodayViewModel> items = null;
        ItemBinding<ItemActivityTodayViewModel> itemBinding = null;
        BindingViewPagerAdapter<ItemActivityTodayViewModel> adapter = null;
        BindingViewPagerAdapter.PageTitles<ItemActivityTodayViewModel> pageTitles = null;
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    backCommand = viewModel.backCommand;
                }
                // All four pager inputs are read for any dirty bit, even when only the list
                // changed, because they go together into one adapter call.
                if (viewModel != null) {
                    items = viewModel.items;
                    itemBinding = viewModel.itemBinding;
                    adapter = viewModel.adapter;
                    pageTitles = viewModel.pageTitles;
                }
                // Called with null when there is no model, which removes the listener from any
                // previous model's list.
                updateRegistration(0, items);
        }
        // Example: a list change leaves dirtyFlags at 0x1. 0x1 & 0x6 is 0, so this step is
        // skipped, while 0x1 & 0x7 is 1, so the pager below is updated.
        if ((dirtyFlags & 0x6L) != 0) {
                ViewAdapter.onClickCommand(mboundView1, backCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                BindingCollectionAdapters.setAdapter(viewPager, itemBinding, items, adapter, pageTitles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
