/*
 * Concrete binding for the cash-withdrawal layout. It shows three observable strings from the view
 * model (available amount, input amount and fee), binds the input two-way through an edit text,
 * and attaches back, check and submit click commands plus the model's own TextWatcher. Each
 * observable field and the model itself has a bit in mDirtyFlags: 0x1 available, 0x2 input, 0x4
 * fee, 0x8 view model and 0x10 full refresh. Field changes and setViewModel OR in their bit and
 * request a rebind. executeBindings clears the bits and refreshes only the views whose masks
 * match, so a change to one field touches only its own view.
 */
package com.example.shuai.anantexi.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentCashWithdrawalBindingImpl extends FragmentCashWithdrawalBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with R.id.i carries no binding expression, so it is located by id and placed at
        // slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.shuai.anantexi.R.id.i, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            com.example.shuai.anantexi.ui.vm.CashWithdrawalViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                android.databinding.ObservableField<java.lang.String> viewModelInputAmount = viewModel.inputAmount;
                if ((viewModelInputAmount) != (null)) {
                    viewModelInputAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentCashWithdrawalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 6 found by binding tag and 7 found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCashWithdrawalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots (available amount, input amount, fee). The views at slots 3, 7
        // and 1 go to the superclass constructor, which holds them as fields; editText and
        // imageView below come from that group.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.editText.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass reads every field and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c and
                // 0x10), so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.CashWithdrawalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.CashWithdrawalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside 0x18, 0x19, 0x1a and 0x1c, so a new model refreshes the commands
            // and all three texts but not the inverse listener (mask 0x10).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match updateRegistration in executeBindings: 0 available amount, 1
        // input amount, 2 fee.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvailableAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShouxuFee((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvailableAmount(android.databinding.ObservableField<java.lang.String> ViewModelAvailableAmount, int fieldId) {
        // A whole-object change to the available amount sets 0x1; other field ids are ignored and
        // return false.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputAmount(android.databinding.ObservableField<java.lang.String> ViewModelInputAmount, int fieldId) {
        // Sets 0x2 for the input amount. This also fires when the inverse listener writes the
        // user's text into the field.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouxuFee(android.databinding.ObservableField<java.lang.String> ViewModelShouxuFee, int fieldId) {
        // Sets 0x4 for the fee; returning true makes the base class schedule a rebind.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so updates during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.shuai.anantexi.ui.vm.CashWithdrawalViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCheckCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        android.text.TextWatcher viewModelTextWatcher = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvailableAmount = null;
        java.lang.String viewModelAvailableAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInputAmount = null;
        java.lang.String viewModelInputAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelShouxuFee = null;
        java.lang.String viewModelShouxuFeeGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Commands and the model's TextWatcher are read only for a new model or a full
            // refresh, under mask 0x18.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelCheckCommand = viewModel.checkCommand;
                    viewModelSubmitCommand = viewModel.submitCommand;
                    viewModelTextWatcher = viewModel.textWatcher;
                }
            }
            // Example: flags 0x2 (input changed) give 0x2 & 0x19 = 0, so the available amount is
            // not read again; flags 0x8 give 0x8 and it is.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelAvailableAmount = viewModel.availableAmount;
                }
                // Registers the current available-amount field in slot 0, so a replaced model's
                // field stops marking this binding dirty.
                updateRegistration(0, viewModelAvailableAmount);

                if (viewModelAvailableAmount != null) {
                    viewModelAvailableAmountGet = viewModelAvailableAmount.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelInputAmount = viewModel.inputAmount;
                }
                // Slot 1 now tracks the current input field; 0x1a selects input, model or full
                // refresh.
                updateRegistration(1, viewModelInputAmount);

                if (viewModelInputAmount != null) {
                    viewModelInputAmountGet = viewModelInputAmount.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelShouxuFee = viewModel.shouxuFee;
                }
                // Slot 2 tracks the fee field; 0x1c selects fee, model or full refresh.
                updateRegistration(2, viewModelShouxuFee);

                if (viewModelShouxuFee != null) {
                    viewModelShouxuFeeGet = viewModelShouxuFee.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The back command goes to imageView; a null model passes null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelBackCommand, false);
            // Adds the model's watcher to the edit text whenever the model or a full refresh is
            // dirty; a null watcher is skipped.
            if (viewModelTextWatcher != null) this.editText.addTextChangedListener(viewModelTextWatcher);
            // The check command is attached to a layout container and the submit command to the
            // button.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelCheckCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The available amount text, null if the model or its field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAvailableAmountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // On the first pass this runs after the model's watcher was added above and before the
            // inverse listener is attached below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelInputAmountGet);
        }
        // Only a full refresh (0x10) attaches the inverse listener that copies typed text into
        // inputAmount.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is passed; the before, on and after text callbacks are
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shows the fee string; a fee-only change (0x4 & 0x1c) reaches only this view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelShouxuFeeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.availableAmount
        flag 1 (0x2L): viewModel.inputAmount
        flag 2 (0x4L): viewModel.shouxuFee
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
