/*
 * Concrete binding for the advice layout, with two-way text binding. It shows viewModel.advice in
 * an edit text, and an inverse listener copies what the user types back into that field. It
 * attaches back and submit click commands to an image view and a button. State changes OR bits
 * into mDirtyFlags: 0x1 for the advice field, 0x2 for the view model and 0x4 for a full refresh.
 * executeBindings takes and clears these bits and refreshes only what they select.
 */
package com.example.shuai.anantexi.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentAdviceBindingImpl extends FragmentAdviceBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor views mapped by id are used, so the four views are found by
        // binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on edits to the text view: reads its current text and stores it in
            // viewModel.advice. It does nothing if the model or the field is null.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.example.shuai.anantexi.ui.vm.AdviceViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                android.databinding.ObservableField<java.lang.String> viewModelAdvice = viewModel.advice;
                if ((viewModelAdvice) != (null)) {
                    // Setting the field reaches onChangeViewModelAdvice, which sets bit 0x1 and
                    // schedules a rebind that writes the value back to the same edit text.
                    viewModelAdvice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentAdviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views indexed by tag number for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAdviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the advice field, registered at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first rebind fills the views and attaches the text
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every mask below, including the 0x4-only mask that attaches the
                // text listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending rebind is any set bit, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; other ids return false. A value of the wrong
        // type fails the cast.
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.AdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.AdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches the command mask 0x6 and the text mask 0x7 but not 0x4, so a new model
            // does not attach the listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 corresponds to updateRegistration(0, viewModelAdvice) in executeBindings.
                return onChangeViewModelAdvice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdvice(android.databinding.ObservableField<java.lang.String> ViewModelAdvice, int fieldId) {
        // Only BR._all counts; a true result tells the base class to schedule a rebind.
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
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.shuai.anantexi.ui.vm.AdviceViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelAdvice = null;
        java.lang.String viewModelAdviceGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Commands are read only for a new model or a full refresh; an advice-only change (0x1
            // & 0x6 = 0) skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelAdvice = viewModel.advice;
                }
                // Puts the current advice field in slot 0, so later changes to that object, and
                // not to one from a replaced model, mark this binding dirty.
                updateRegistration(0, viewModelAdvice);

                if (viewModelAdvice != null) {
                    viewModelAdviceGet = viewModelAdvice.get();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            // Back goes to the image view and submit to the button; a null model passes null
            // commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Pushes the model's text into the edit text, null if the model or its field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAdviceGet);
        }
        // Runs only on a full refresh. Flags 0x2 or 0x1 alone give 0 against 0x4, so the listener
        // is attached at the first bind and on invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is set; the before, on and after text callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.advice
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
