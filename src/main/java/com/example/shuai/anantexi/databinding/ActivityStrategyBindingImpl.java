/*
 * Binds a StrategyViewModel to a LinearLayout holding an ImageView and a WebView. The image
 * forwards clicks to the model's backCommand, and the WebView loads the URL held in the model's
 * observable strategyUrl. Changes are recorded in a three-bit dirty mask. setViewModel, the
 * strategyUrl observer and invalidateAll set bits and request a rebind. executeBindings then
 * clears the mask under the lock and applies only the branches whose bits were set.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.ui.vm.StrategyViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityStrategyBindingImpl extends ActivityStrategyBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects just the three
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.webkit.WebView mboundView2;

    public ActivityStrategyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a three-slot array indexed by each view's binding
        // position, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStrategyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the registration of viewModel.strategyUrl.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the view, once the view has been stored
        // in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.webkit.WebView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the click binding is applied even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone selects every branch in executeBindings,
                // because each mask used there (0x7, 0x6) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the mask starts as
            // all ones and invalidateAll then leaves 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, telling the caller the variable is not
        // part of this layout; a value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((StrategyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StrategyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both backCommand and strategyUrl, since both
            // hang off the model reference.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding's own viewModel property before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other id returns false, which asks for
                // no rebind.
                return onChangeViewModelStrategyUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStrategyUrl(ObservableField<String> ViewModelStrategyUrl, int fieldId) {
        // A set() on an ObservableField is reported with BR._all, so only that id marks bit 0x1;
        // returning true makes the caller request a rebind.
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
            // Reading and resetting the mask under one lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StrategyViewModel viewModel = mViewModel;
        BindingCommand backCommand = null;
        ObservableField<String> strategyUrl = null;
        String strategyUrlGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
                // backCommand is read only for a model change or full pass (0x6). After a URL-only
                // change (mask 0x1) it stays null, but the click branch below is skipped for that
                // mask, so the handler is not cleared.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    backCommand = viewModel.backCommand;
                }
                if (viewModel != null) {
                    strategyUrl = viewModel.strategyUrl;
                }
                // Moves the slot-0 listener to the current strategyUrl and drops the one on the
                // previous field; a null model or field leaves the slot unregistered.
                updateRegistration(0, strategyUrl);
                if (strategyUrl != null) {
                    strategyUrlGet = strategyUrl.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ViewAdapter.onClickCommand(mboundView1, backCommand, false);
        }
        // A null URL skips loadUrl, so the WebView keeps the page it last loaded. Example: a set()
        // on strategyUrl gives mask 0x1, which passes 0x7, so the URL is re-read and loaded.
        if ((dirtyFlags & 0x7L) != 0 && strategyUrlGet != null) {
                this.mboundView2.loadUrl(strategyUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.strategyUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
