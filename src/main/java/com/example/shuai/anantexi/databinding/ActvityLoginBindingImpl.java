/*
 * Two-way binds a LoginViewModel to a phone login form. The phone and code EditTexts and a
 * CheckBox are written from the model's phone, code and dealCheck fields. Three
 * InverseBindingListener fields copy user edits back into those same fields. Buttons and text
 * views forward clicks to the model's commands, and the RadioGroup receives testChangedCommand as
 * its checked-change listener. Five dirty bits drive executeBindings: 0x1 phone, 0x2 code, 0x4
 * dealCheck, 0x8 the model reference and 0x10 a full pass. The full-pass bit is the only one that
 * installs the text and checked watchers.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioGroup;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActvityLoginBindingImpl extends ActvityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two ids have no binding expression, so mapBindings finds the radio buttons by id
        // and stores them in slots 10 and 11, after the tagged views in 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_release, 10);
        sViewsWithIds.put(R.id.rb_test, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in the phone box and copies the text into viewModel.phone;
            // it does nothing while the model or field is null. The set marks bit 0x1, and the
            // resulting rebind's setText returns early when the contents already match, so the
            // edit does not loop back into the view.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for the code box and viewModel.code, which marks bit 0x2.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.code != null) {
                viewModel.code.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the CheckBox state in dealCheck. The rebind that follows calls setChecked,
            // which only changes the box when the value differs from its current state.
            boolean callbackArg_0 = mboundView5.isChecked();
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.dealCheck != null) {
                viewModel.dealCheck.set(callbackArg_0);
            }
        }
    };

    public ActvityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 9 for the tagged views and 10 and 11 for the id-only radio buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActvityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots for phone, code and dealCheck. Bindings 3, 10, 11 and 9 go to
        // the superclass, which exposes 3 as loginTvGetCode and 9 as rgTest.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            );
        this.loginTvGetCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rgTest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone passes every mask in executeBindings and is the only bit that
                // reaches the watcher-install branch.
                mDirtyFlags = 0x10L;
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
        // Returns false for ids other than BR.viewModel; a value that is not a LoginViewModel
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the 0x10-only watcher branch, so a new model
            // rewrites texts, checkbox and click handlers without reinstalling the watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the updateRegistration calls in executeBindings: 0 is phone,
        // 1 is code, 2 is dealCheck.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDealCheck((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // A BR._all notification, which a set() sends, marks 0x1 and asks for a rebind; other ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        // Same rule for code, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDealCheck(ObservableBoolean ViewModelDealCheck, int fieldId) {
        // Same rule for dealCheck, marking bit 0x4.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock, so a change during this pass, including one set
            // by an inverse listener, sets bits for the next pass.
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPhone = null;
        String viewModelPhoneGet = null;
        ObservableField<String> viewModelCode = null;
        String viewModelCodeGet = null;
        ObservableBoolean viewModelDealCheck = null;
        boolean viewModelDealCheckGet = false;
        BindingCommand viewModelGetCodeOnClick = null;
        BindingCommand viewModelLogin = null;
        BindingCommand viewModelDealClick = null;
        BindingCommand viewModelGoPsdLogin = null;
        BindingCommand viewModelChangePhone = null;
        RadioGroup.OnCheckedChangeListener viewModelTestChangedCommand = null;

        // 0x1f covers all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1 combined. Example: typing in the code box gives mask 0x2,
            // and 0x2 & 0x19 is 0, so the phone text is neither re-read nor rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                // Moves slot 0 to the current phone field and releases any earlier one; a null
                // model or field leaves the slot unregistered.
                updateRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2 combined: code is re-read for its own change, a new model
            // or a full pass.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelCode = viewModel.code;
                }
                updateRegistration(1, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            // 0x1c is 0x10, 0x8 and 0x4 combined. When the model or field is null the value stays
            // false, so the box is unchecked.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelDealCheck = viewModel.dealCheck;
                }
                updateRegistration(2, viewModelDealCheck);
                if (viewModelDealCheck != null) {
                    viewModelDealCheckGet = viewModelDealCheck.get();
                }
            }
            // 0x18 is 0x10 and 0x8 combined. The commands and the radio listener are unobserved
            // fields, so only a new model or full pass re-reads them.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelGetCodeOnClick = viewModel.getCodeOnClick;
                viewModelLogin = viewModel.login;
                viewModelDealClick = viewModel.dealClick;
                viewModelGoPsdLogin = viewModel.goPsdLogin;
                viewModelChangePhone = viewModel.changePhone;
                viewModelTestChangedCommand = viewModel.testChangedCommand;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        // The watchers are installed only on a full pass. They read mViewModel each time they
        // fire, so swapping the model does not require reinstalling them.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Writes the model's state into the CheckBox only under its own mask, so code or phone
            // edits leave the box alone.
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelDealCheckGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.loginTvGetCode, viewModelGetCodeOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelLogin, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelDealClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelGoPsdLogin, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelChangePhone, false);
            // Sets testChangedCommand as the RadioGroup's checked-change listener. The null
            // inverse listener means the selected button is not written back to any model field.
            RadioGroupBindingAdapter.setListeners(this.rgTest, viewModelTestChangedCommand, (InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.dealCheck
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
