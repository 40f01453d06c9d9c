/*
 * Connects the fragment_setting views to a SettingViewModel by giving nine of them click handlers
 * taken from the model's BindingCommand fields. Ten views are captured once from the layout in
 * slot order: the root LinearLayout, an ImageView, seven TextViews and a Button. A bit mask in
 * mDirtyFlags records what changed; setViewModel and invalidateAll set bits and request a rebind,
 * and executeBindings takes and clears the mask under the object lock before it applies the
 * handlers. The model's commands are read as plain fields and no observable is registered, so
 * replacing a command inside a model that is already bound is not picked up until setViewModel or
 * invalidateAll runs again.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.ui.vm.SettingViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both null, mapBindings locates views only by their binding tags and fills slots 0
        // to 9.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final Button mboundView9;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of bound views, and mapBindings returns an array indexed by binding
        // slot that the private constructor reads from slot 0 to slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once a view is captured its binding tag is cleared, which leaves that view's tag free
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root, so a later bind call on the same view finds it
        // instead of mapping the views again.
        setRootTag(root);
        // Forces the first full bind. The model is still null at this point, so that first pass
        // sets all nine click commands to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x2 is the full-rebind bit, and
                // executeBindings tests it under the mask 0x3 together with the model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, and that includes the all-ones
            // starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false without changing anything.
        // An object that is not a SettingViewModel, passed under that id, fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as replaced. ORing keeps any full-rebind bit that is still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it inline, so several setter calls before
        // the next pass share one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a bit that another thread sets
            // during the pass survives for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.shuai.anantexi.ui.vm.SettingViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangepsdCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserInfoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLinkUsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelExitCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAboutUsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAdviceCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangePhoneCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDistanceCommand = null;

        // The mask 0x3 covers both the model bit and the full-rebind bit, so either one reloads
        // all nine commands. For example, after setViewModel dirtyFlags is 0x1, and 0x1 & 0x3 =
        // 0x1 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, every command local stays null and the handlers below are
                // applied with null commands.
                if (viewModel != null) {
                    // read viewModel.changepsdCommand
                    viewModelChangepsdCommand = viewModel.changepsdCommand;
                    // read viewModel.userInfoCommand
                    viewModelUserInfoCommand = viewModel.userInfoCommand;
                    // read viewModel.linkUsCommand
                    viewModelLinkUsCommand = viewModel.linkUsCommand;
                    // read viewModel.exitCommand
                    viewModelExitCommand = viewModel.exitCommand;
                    // read viewModel.aboutUsCommand
                    viewModelAboutUsCommand = viewModel.aboutUsCommand;
                    // read viewModel.adviceCommand
                    viewModelAdviceCommand = viewModel.adviceCommand;
                    // read viewModel.changePhoneCommand
                    viewModelChangePhoneCommand = viewModel.changePhoneCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.distanceCommand
                    viewModelDistanceCommand = viewModel.distanceCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views 1 to 9 each receive one command, and the root in slot 0 receives none. The
            // third argument is false for every view.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelUserInfoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelChangePhoneCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelChangepsdCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelDistanceCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelAdviceCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelLinkUsCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelAboutUsCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelExitCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
