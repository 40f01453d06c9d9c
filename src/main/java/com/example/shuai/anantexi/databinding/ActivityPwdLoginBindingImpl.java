/*
 * Binds the password-login screen to PWDLoginViewModel in both directions. From model to view, the
 * phone and password strings fill two edit texts, dealCheck sets a checkbox, and four commands
 * drive clicks on a button and three text views. From view to model, three listeners are attached
 * on the first full pass and copy typed text and the checked state back into the same observables.
 * setViewModel and onFieldChange only set bits in mDirtyFlags and request a rebind, and
 * executeBindings applies just the parts whose bits are set.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.ui.vm.PWDLoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPwdLoginBindingImpl extends ActivityPwdLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is kept by id alone, so mapBindings only collects the eight tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads what the user has typed; this runs from the text watcher that executeBindings
            // attaches under bit 0x10.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            PWDLoginViewModel viewModel = mViewModel;
            // The write is skipped when there is no model or no phone field, so input typed at
            // that point is not kept in any model.
            if (viewModel != null && viewModel.phone != null) {
                // Setting the field notifies the listener registered as id 0, which sets bit 0x1
                // and re-applies this same text to the edit text on the next pass.
                viewModel.phone.set(callbackArg_0);
            }
        }
    };
    /**
     * Does the same round trip for the password edit text into passWord, using local id 1 and bit
     * 0x2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            PWDLoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.passWord != null) {
                viewModel.passWord.set(callbackArg_0);
            }
        }
    };
    /**
     * Does the same for the checkbox: its checked state goes into dealCheck, using local id 2 and
     * bit 0x4.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView4.isChecked();
            PWDLoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.dealCheck != null) {
                viewModel.dealCheck.set(callbackArg_0);
            }
        }
    };

    public ActivityPwdLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 matches mboundView0 to mboundView7; with sViewsWithIds null, no other slots
        // are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPwdLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observables can be registered: phone, passWord and dealCheck, as local ids 0 to 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The listener fields are set by their initializers before this body runs, so the first
        // pass can already attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings and is the only bit that
                // attaches the watchers, so a full refresh both fills all views and re-attaches
                // the listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((PWDLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PWDLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the field masks 0x19, 0x1a and 0x1c and in the command mask 0x18, but not
            // in 0x10. A new model therefore refreshes values and commands without re-attaching
            // the watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls: 0 is phone, 1 passWord and 2 dealCheck.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassWord((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDealCheck((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Only BR._all, the id that an ObservableField or ObservableBoolean sends on set, marks
        // the phone bit. Any other id returns false, and no rebind is asked for.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassWord(ObservableField<String> ViewModelPassWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDealCheck(ObservableBoolean ViewModelDealCheck, int fieldId) {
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
        // The flags are taken and reset together under the lock, so bits set by a concurrent field
        // change are carried to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PWDLoginViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPhone = null;
        String viewModelPhoneGet = null;
        ObservableField<String> viewModelPassWord = null;
        String viewModelPassWordGet = null;
        ObservableBoolean viewModelDealCheck = null;
        boolean viewModelDealCheckGet = false;
        BindingCommand viewModelLogin = null;
        BindingCommand viewModelDealClick = null;
        BindingCommand viewModelGoCodeLogin = null;
        BindingCommand viewModelChangePhone = null;

        // 0x1f covers all five bits; a pass with none of them set changes no view.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: after typing in the phone field, dirtyFlags is 0x1. 0x1 & 0x19 is nonzero,
            // so phone is re-read here, while 0x1a, 0x1c and 0x18 each give 0, leaving the
            // password, the checkbox and the commands alone.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                // Passing null when there is no model removes the listener from the old model's
                // phone field.
                updateRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelPassWord = viewModel.passWord;
                }
                updateRegistration(1, viewModelPassWord);
                if (viewModelPassWord != null) {
                    viewModelPassWordGet = viewModelPassWord.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelDealCheck = viewModel.dealCheck;
                }
                updateRegistration(2, viewModelDealCheck);
                if (viewModelDealCheck != null) {
                    viewModelDealCheckGet = viewModelDealCheck.get();
                }
            }
            // The commands are plain fields, so they are re-read only for a new model or a full
            // refresh.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelLogin = viewModel.login;
                viewModelDealClick = viewModel.dealClick;
                viewModelGoCodeLogin = viewModel.goCodeLogin;
                viewModelChangePhone = viewModel.changePhone;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        // Only invalidateAll sets bit 0x10, so the watchers and the checkbox listener are attached
        // on the first pass and not again on each model or field change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPassWordGet);
        }
        // The checkbox follows dealCheck; with no model or field, the default false is applied.
        if ((dirtyFlags & 0x1cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelDealCheckGet);
        }
        // With a null model, all four commands are passed as null.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView3, viewModelLogin, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelDealClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelGoCodeLogin, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelChangePhone, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.passWord
        flag 2 (0x4L): viewModel.dealCheck
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
