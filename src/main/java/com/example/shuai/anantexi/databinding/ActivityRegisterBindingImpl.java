/*
 * Keeps a registration form's views and a RegisterViewModel in step. Thirteen string
 * ObservableFields are shown in text views and written back as the user types, a fourteenth string
 * field drives an image view, and twelve command fields become click handlers. A 16-bit dirty mask
 * is the shared state: setViewModel, invalidateAll and the onChangeViewModel callbacks only set
 * bits and ask for a rebind. executeBindings later takes and clears the mask, re-reads the fields
 * whose bits are set, re-registers listeners on them and pushes their values to the views. Bits 0
 * to 13 each stand for one field, bit 14 for the view model reference and bit 15 for the full
 * refresh that also installs the text watchers, so every per-view test includes 0xc000. Typed text
 * flows back through the InverseBindingListener fields, which write into whichever view model is
 * bound at that moment.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.ui.vm.RegisterViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding for the register layout. The superclass holds etCarNum, rivHead and mViewModel.
 * This class owns the other bound views, the text-change listeners and the dirty mask that decides
 * what executeBindings refreshes.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to map into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are fixed once at class load and shared by every instance. Passing them as
        // null to mapBindings means only the layout's own bound views fill the 18 array slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Back control. executeBindings attaches viewModel.backCommand to its clicks and binds no text
     * to it.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Shows photo_license_vehicle and writes edits back through
     * mboundView10androidTextAttrChanged. Clicks also run chooseVehicleLicenseCommand.
     */
    @NonNull
    private final EditText mboundView10;
    /**
     * Declared as a TextView but bound both ways to carNum_. getTextString reads it the same way
     * as the EditTexts, and clicks run chooseCarNumCommand.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Shows and edits carType. Clicks run chooseCarTypeCommand.
     */
    @NonNull
    private final EditText mboundView13;
    /**
     * Shows and edits carOrner. It gets no click command, so it is a plain text input.
     */
    @NonNull
    private final EditText mboundView14;
    /**
     * Shows and edits date_register_car. Clicks run chooseCarRegisterDateCommand.
     */
    @NonNull
    private final EditText mboundView15;
    /**
     * Shows and edits three_insurance. Clicks run chooseThreeInsurance.
     */
    @NonNull
    private final EditText mboundView16;
    /**
     * Receives only submitCommand; no text binding touches it.
     */
    @NonNull
    private final Button mboundView17;
    /**
     * Click target for avatarCommand. The avatar picture itself is drawn into rivHead, not into
     * this layout.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Shows and edits city. Clicks run chooseCityCommand.
     */
    @NonNull
    private final EditText mboundView4;
    /**
     * Shows and edits photo_license_driver. Clicks run chooseDriverLicenseCommand.
     */
    @NonNull
    private final EditText mboundView5;
    /**
     * Shows and edits userName, with no click command attached.
     */
    @NonNull
    private final EditText mboundView6;
    /**
     * Shows and edits IDCard, with no click command attached.
     */
    @NonNull
    private final EditText mboundView7;
    /**
     * Shows and edits photo_user. Clicks run chooseUserPhotoCommand.
     */
    @NonNull
    private final EditText mboundView8;
    /**
     * Shows and edits time_first. Clicks run chooseTimeFirstCommand.
     */
    @NonNull
    private final EditText mboundView9;
    // listeners
    private InverseBindingListener etCarNumandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on etCarNum under bit 15. It
        // copies the current text into viewModel.carNum, so the field follows each keystroke.
        // mViewModel is read at call time, so after setViewModel the same listener writes into the
        // new model without being reinstalled.
        @Override
        public void onChange() {
            // Inverse of viewModel.carNum.get()
            //         is viewModel.carNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCarNum);
            // localize variables for thread safety
            // viewModel.carNum != null
            boolean viewModelCarNumJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelCarNumJavaLangObjectNull = (viewModel != null);
            // With no view model bound, the typed text is dropped, not kept. Once setViewModel
            // runs, bit 14 makes executeBindings call setText on every text view, which replaces
            // whatever was typed with the model's values.
            if (viewModelCarNumJavaLangObjectNull) {




                // The same flag is reused for a second check. From here on it means the carNum
                // field itself exists, since a view model whose field is still null has nothing to
                // receive the text.
                android.databinding.ObservableField<java.lang.String> viewModelCarNum = viewModel.carNum;
                // viewModel.carNum != null
                viewModelCarNumJavaLangObjectNull = (viewModelCarNum != null);
                if (viewModelCarNumJavaLangObjectNull) {
                    // ObservableField.set notifies its listeners. Through registration slot 6 this
                    // reaches onChangeViewModelCarNum, which sets bit 0x40 and schedules a rebind
                    // that pushes the same string back into etCarNum.
                    viewModel.carNum.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView10 and photo_license_vehicle. The write reaches
        // onChangeViewModelPhotoLicenseVehicle through slot 0 and marks dirty bit 0x1, so only
        // mboundView10 is redrawn unless bits 14 or 15 are also pending.
        @Override
        public void onChange() {
            // Inverse of viewModel.photo_license_vehicle.get()
            //         is viewModel.photo_license_vehicle.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.photo_license_vehicle != null
            boolean viewModelPhotoLicenseVehicleJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.photo_license_vehicle
            android.databinding.ObservableField<java.lang.String> viewModelPhotoLicenseVehicle = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model leaves the text only in the view; nothing is written and no rebind
            // is requested.
            if (viewModelJavaLangObjectNull) {


                viewModelPhotoLicenseVehicle = viewModel.photo_license_vehicle;

                viewModelPhotoLicenseVehicleJavaLangObjectNull = (viewModelPhotoLicenseVehicle) != (null);
                if (viewModelPhotoLicenseVehicleJavaLangObjectNull) {




                    // callbackArg_0 comes from getTextString, which turns the view's current text
                    // into a String. An emptied field is therefore stored as an empty string, not
                    // as null.
                    viewModel.photo_license_vehicle.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes mboundView11's text into carNum_, a different field from the carNum that etCarNum
     * edits. A write here sets bit 0x20 through onChangeViewModelCarNum1, so the 0xc020 test
     * redraws mboundView11 alone.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.carNum_.get()
            //         is viewModel.carNum_.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel.carNum_ != null
            boolean viewModelCarNum1JavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.carNum_
            android.databinding.ObservableField<java.lang.String> viewModelCarNum1 = null;
            // viewModel != null
            viewModelCarNum1JavaLangObjectNull = (viewModel) != (null);
            // The flag first holds the view-model check and is then overwritten with the field
            // check. Both must pass before set is reached.
            if (viewModelCarNum1JavaLangObjectNull) {


                viewModelCarNum1 = viewModel.carNum_;

                viewModelCarNum1JavaLangObjectNull = (viewModelCarNum1) != (null);
                if (viewModelCarNum1JavaLangObjectNull) {




                    viewModel.carNum_.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView13's text into carType. The write comes back through slot 7 as bit
        // 0x80, which passes the 0xc080 test that guards mboundView13's setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.carType.get()
            //         is viewModel.carType.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.carType
            android.databinding.ObservableField<java.lang.String> viewModelCarType = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCarType = viewModel.carType;

                // A null carType means the view model has no field to receive the text. The edit
                // is then ignored without an exception.
                if (viewModelCarType != null) {
                    viewModelCarType.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView14's text into carOrner. Since mboundView14 has no click command,
        // typing and rebinds are its only sources of text; a write returns as bit 0x400 through
        // slot 10.
        @Override
        public void onChange() {
            // Inverse of viewModel.carOrner.get()
            //         is viewModel.carOrner.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.carOrner
            android.databinding.ObservableField<java.lang.String> viewModelCarOrner = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCarOrner = viewModel.carOrner;

                if (viewModelCarOrner != null) {
                    viewModelCarOrner.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView15's text into date_register_car. The write comes back through slot 4
        // as bit 0x10 and passes the 0xc010 test before mboundView15's setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.date_register_car.get()
            //         is viewModel.date_register_car.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.date_register_car
            android.databinding.ObservableField<java.lang.String> viewModelDateRegisterCar = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateRegisterCar = viewModel.date_register_car;

                if (viewModelDateRegisterCar != null) {
                    viewModelDateRegisterCar.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView16's text into three_insurance. The write comes back through slot 8 as
        // bit 0x100, matched by the 0xc100 test.
        @Override
        public void onChange() {
            // Inverse of viewModel.three_insurance.get()
            //         is viewModel.three_insurance.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.three_insurance
            android.databinding.ObservableField<java.lang.String> viewModelThreeInsurance = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelThreeInsurance = viewModel.three_insurance;

                if (viewModelThreeInsurance != null) {
                    viewModelThreeInsurance.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView4's text into city. Example: the write comes back through slot 12 as
        // 0x1000, and 0x1000 & 0xd000 is non-zero, so mboundView4 is refreshed on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.city.get()
            //         is viewModel.city.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.city
            android.databinding.ObservableField<java.lang.String> viewModelCity = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the city text stays only in mboundView4 until a later rebind
            // overwrites it.
            if (viewModelJavaLangObjectNull) {


                viewModelCity = viewModel.city;

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    viewModel.city.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView5's text into photo_license_driver. The write comes back through slot
        // 11 as bit 0x800, tested with mask 0xc800.
        @Override
        public void onChange() {
            // Inverse of viewModel.photo_license_driver.get()
            //         is viewModel.photo_license_driver.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.photo_license_driver != null
            boolean viewModelPhotoLicenseDriverJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.photo_license_driver
            android.databinding.ObservableField<java.lang.String> viewModelPhotoLicenseDriver = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhotoLicenseDriver = viewModel.photo_license_driver;

                viewModelPhotoLicenseDriverJavaLangObjectNull = (viewModelPhotoLicenseDriver) != (null);
                if (viewModelPhotoLicenseDriverJavaLangObjectNull) {




                    viewModel.photo_license_driver.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView6's text into userName. The write comes back through slot 2 as bit 0x4;
        // mboundView6 has no click command, so this is its only path into the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModel.userName.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView7's text into IDCard. The write comes back through slot 1 as bit 0x2
        // and redraws mboundView7 under mask 0xc002.
        @Override
        public void onChange() {
            // Inverse of viewModel.IDCard.get()
            //         is viewModel.IDCard.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.IDCard
            android.databinding.ObservableField<java.lang.String> viewModelIDCard = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIDCard = viewModel.IDCard;

                if (viewModelIDCard != null) {
                    viewModelIDCard.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView8's text into photo_user. The write comes back through slot 3 as bit
        // 0x8, matched by mask 0xc008.
        @Override
        public void onChange() {
            // Inverse of viewModel.photo_user.get()
            //         is viewModel.photo_user.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.photo_user
            ObservableField<String> viewModelPhotoUser = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.photo_user != null
            boolean viewModelPhotoUserJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhotoUser = viewModel.photo_user;

                viewModelPhotoUserJavaLangObjectNull = (viewModelPhotoUser) != (null);
                // The local viewModelPhotoUser holds the same reference just checked, so set is
                // called on the very field that passed the null test.
                if (viewModelPhotoUserJavaLangObjectNull) {
                    viewModelPhotoUser.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView9's text into time_first. The write comes back through slot 9 as bit
        // 0x200, matched by mask 0xc200.
        @Override
        public void onChange() {
            // Inverse of viewModel.time_first.get()
            //         is viewModel.time_first.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.time_first
            android.databinding.ObservableField<java.lang.String> viewModelTimeFirst = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimeFirst = viewModel.time_first;

                if (viewModelTimeFirst != null) {
                    viewModelTimeFirst.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /**
     * Used when the layout is inflated. mapBindings walks the root's hierarchy and fills an
     * 18-slot array, indexes 0 to 17, which the private constructor casts into typed view fields.
     */
    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array filled by mapBindings. Each index must match the layout's numbering, or the
     * casts below throw ClassCastException or bind the wrong view.
     */
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable registration slots, 0 to 13, that updateRegistration may
        // use. Index 12 becomes etCarNum and index 3 becomes rivHead through the superclass, which
        // is why neither index is assigned below.
        super(bindingComponent, root, 14
            , (EditText) bindings[12]
            , (RoundedImageView) bindings[3]
            );
        // Each bound view's tag is cleared once the view is held in a field. etCarNum is handled
        // first because the superclass has already stored it.
        this.etCarNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.rivHead.setTag(null);
        // Marks the root so this binding can be found again from the root view.
        setRootTag(root);
        // Called last so every view field is assigned before the first rebind is requested. It
        // sets only bit 15, which passes every 0xc... test in executeBindings and also installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. Pending per-field bits can be
                // dropped because bit 15 alone already makes executeBindings refresh every view.
                mDirtyFlags = 0x8000L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings for later
        // instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including bit 14 alone after
            // setViewModel. There are no included bindings whose state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel, so callers can tell whether the id belongs to this
        // layout. Any other id leaves the binding unchanged.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a non-RegisterViewModel object is passed under
            // the viewModel id. Null passes the cast and unbinds the model.
            setViewModel((com.example.shuai.anantexi.ui.vm.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.RegisterViewModel ViewModel) {
        // The reference is stored before bit 14 is set, so the executeBindings that reads
        // mViewModel after taking the mask sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 14 alone passes every 0xc... test, so a new or null view model refreshes all
            // fields, commands and registrations. The text watchers, tied to bit 15, are not
            // reinstalled and keep working because they read mViewModel when called.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding object itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observable registered through updateRegistration
        // changes. localFieldId is the slot number given there, so each case must match the slot
        // used in executeBindings, for example slot 6 for carNum. A true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoLicenseVehicle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIDCard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhotoUser((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDateRegisterCar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCarNum1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCarNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCarType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelThreeInsurance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTimeFirst((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCarOrner((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPhotoLicenseDriver((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Reached only for slots outside 0 to 13, which executeBindings never registers, so no
        // rebind follows.
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so only that id marks bit 0x1; other property ids
     * return false and cause no rebind. The OR keeps bits already pending, so several changes
     * before the next pass merge into one executeBindings run.
     */
    private boolean onChangeViewModelPhotoLicenseVehicle(android.databinding.ObservableField<java.lang.String> ViewModelPhotoLicenseVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for IDCard. The 0xc002 test then re-reads the field and calls setText on
     * mboundView7.
     */
    private boolean onChangeViewModelIDCard(android.databinding.ObservableField<java.lang.String> ViewModelIDCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for userName. executeBindings tests it with 0xc004 and refreshes mboundView6.
     */
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for photo_user, which leads to mboundView8 being refreshed under mask 0xc008.
     */
    private boolean onChangeViewModelPhotoUser(android.databinding.ObservableField<java.lang.String> ViewModelPhotoUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for date_register_car. Mask 0xc010 in executeBindings refreshes mboundView15
     * from it.
     */
    private boolean onChangeViewModelDateRegisterCar(android.databinding.ObservableField<java.lang.String> ViewModelDateRegisterCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for carNum_, the field shown in mboundView11. This is separate from carNum's
     * bit 0x40.
     */
    private boolean onChangeViewModelCarNum1(android.databinding.ObservableField<java.lang.String> ViewModelCarNum1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for carNum. Mask 0xc040 refreshes etCarNum only.
     */
    private boolean onChangeViewModelCarNum(android.databinding.ObservableField<java.lang.String> ViewModelCarNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 for carType, refreshed into mboundView13 under mask 0xc080.
     */
    private boolean onChangeViewModelCarType(android.databinding.ObservableField<java.lang.String> ViewModelCarType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 for three_insurance, refreshed into mboundView16 under mask 0xc100.
     */
    private boolean onChangeViewModelThreeInsurance(android.databinding.ObservableField<java.lang.String> ViewModelThreeInsurance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200 for time_first, refreshed into mboundView9 under mask 0xc200.
     */
    private boolean onChangeViewModelTimeFirst(android.databinding.ObservableField<java.lang.String> ViewModelTimeFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400 for carOrner, refreshed into mboundView14 under mask 0xc400.
     */
    private boolean onChangeViewModelCarOrner(android.databinding.ObservableField<java.lang.String> ViewModelCarOrner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800 for photo_license_driver, refreshed into mboundView5 under mask 0xc800.
     */
    private boolean onChangeViewModelPhotoLicenseDriver(android.databinding.ObservableField<java.lang.String> ViewModelPhotoLicenseDriver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1000 for city. The matching mask 0xd000 is 0x1000 | 0x4000 | 0x8000.
     */
    private boolean onChangeViewModelCity(android.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2000 for avatar. Mask 0xe000 then reloads the image in rivHead; no text view
     * depends on this bit.
     */
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs on the rebind the base class schedules. Each read block below and each write block
        // after it test the same mask, so a view is touched only when its field, the view model or
        // the full-refresh bit changed.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together under the lock means a change that arrives
            // while the views are being written sets a fresh bit. That change then triggers
            // another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.photo_license_vehicle.get()
        java.lang.String viewModelPhotoLicenseVehicleGet = null;
        // viewModel.carNum
        android.databinding.ObservableField<java.lang.String> viewModelCarNum = null;
        // viewModel.photo_user
        android.databinding.ObservableField<java.lang.String> viewModelPhotoUser = null;
        // viewModel.photo_license_vehicle
        android.databinding.ObservableField<java.lang.String> viewModelPhotoLicenseVehicle = null;
        // viewModel.IDCard.get()
        java.lang.String viewModelIDCardGet = null;
        // viewModel.carType
        android.databinding.ObservableField<java.lang.String> viewModelCarType = null;
        // viewModel.carType.get()
        java.lang.String viewModelCarTypeGet = null;
        // viewModel.carOrner
        android.databinding.ObservableField<java.lang.String> viewModelCarOrner = null;
        // viewModel.carOrner.get()
        java.lang.String viewModelCarOrnerGet = null;
        // viewModel.date_register_car.get()
        java.lang.String viewModelDateRegisterCarGet = null;
        // viewModel.carNum_
        android.databinding.ObservableField<java.lang.String> viewModelCarNum1 = null;
        // viewModel.userName
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        // viewModel.photo_license_driver
        android.databinding.ObservableField<java.lang.String> viewModelPhotoLicenseDriver = null;
        // viewModel.carNum_.get()
        java.lang.String viewModelCarNum1Get = null;
        // viewModel.three_insurance
        ObservableField<String> viewModelThreeInsurance = null;
        // viewModel.three_insurance.get()
        java.lang.String viewModelThreeInsuranceGet = null;
        // viewModel.userName.get()
        java.lang.String viewModelUserNameGet = null;
        // viewModel.date_register_car
        android.databinding.ObservableField<java.lang.String> viewModelDateRegisterCar = null;
        // viewModel.city
        android.databinding.ObservableField<java.lang.String> viewModelCity = null;
        // viewModel.photo_user.get()
        java.lang.String viewModelPhotoUserGet = null;
        // viewModel.avatar
        android.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        // viewModel.IDCard
        android.databinding.ObservableField<java.lang.String> viewModelIDCard = null;
        // viewModel.city.get()
        java.lang.String viewModelCityGet = null;
        // viewModel.time_first
        android.databinding.ObservableField<java.lang.String> viewModelTimeFirst = null;
        // viewModel.time_first.get()
        java.lang.String viewModelTimeFirstGet = null;
        // viewModel.carNum.get()
        java.lang.String viewModelCarNumGet = null;
        // viewModel.photo_license_driver.get()
        java.lang.String viewModelPhotoLicenseDriverGet = null;
        // viewModel.avatar.get()
        java.lang.String viewModelAvatarGet = null;
        // viewModel
        RegisterViewModel viewModel = mViewModel;

        // Commands start null, so when no view model is bound, the click bindings below are handed
        // null commands.
        BindingCommand viewModelAvatarCommand = null;
        BindingCommand viewModelChooseDriverLicenseCommand = null;
        BindingCommand viewModelChooseTimeFirstCommand = null;
        BindingCommand viewModelChooseCityCommand = null;
        BindingCommand viewModelChooseCarTypeCommand = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelChooseVehicleLicenseCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand viewModelChooseUserPhotoCommand = null;
        BindingCommand viewModelChooseCarNumCommand = null;
        BindingCommand viewModelChooseCarRegisterDateCommand = null;
        BindingCommand viewModelChooseThreeInsurance = null;

        // 0xffff covers all 16 used bits. With an empty mask nothing is read, and every later test
        // also fails because each of its masks lies inside 0xffff.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Commands are plain fields, not observables, so they get no registration slot. They
            // are re-read only when the view model is replaced or everything is refreshed.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarCommand
                        viewModelAvatarCommand = viewModel.avatarCommand;
                        // read viewModel.chooseDriverLicenseCommand
                        viewModelChooseDriverLicenseCommand = viewModel.chooseDriverLicenseCommand;
                        // read viewModel.chooseTimeFirstCommand
                        viewModelChooseTimeFirstCommand = viewModel.chooseTimeFirstCommand;
                        // read viewModel.chooseCityCommand
                        viewModelChooseCityCommand = viewModel.chooseCityCommand;
                        // read viewModel.chooseCarTypeCommand
                        viewModelChooseCarTypeCommand = viewModel.chooseCarTypeCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.chooseVehicleLicenseCommand
                        viewModelChooseVehicleLicenseCommand = viewModel.chooseVehicleLicenseCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.chooseUserPhotoCommand
                        viewModelChooseUserPhotoCommand = viewModel.chooseUserPhotoCommand;
                        // read viewModel.chooseCarNumCommand
                        viewModelChooseCarNumCommand = viewModel.chooseCarNumCommand;
                        // read viewModel.chooseCarRegisterDateCommand
                        viewModelChooseCarRegisterDateCommand = viewModel.chooseCarRegisterDateCommand;
                        // read viewModel.chooseThreeInsurance
                        viewModelChooseThreeInsurance = viewModel.chooseThreeInsurance;
                    }
            }
            // Example: after photo_license_vehicle.set the mask is 0x1, and 0x1 & 0xc001 is
            // non-zero. The field is re-read here, and only mboundView10 gets new text below.
            if ((dirtyFlags & 0xc001L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.photo_license_vehicle
                        viewModelPhotoLicenseVehicle = viewModel.photo_license_vehicle;
                    }
                    // Moves slot 0's listener onto the current field. With a null view model it
                    // receives null, which removes the listener from the old field so that field's
                    // changes no longer reach this binding.
                    updateRegistration(0, viewModelPhotoLicenseVehicle);


                    // A null field leaves the value null, which setText shows as empty text.
                    if (viewModelPhotoLicenseVehicle != null) {
                        // read viewModel.photo_license_vehicle.get()
                        viewModelPhotoLicenseVehicleGet = viewModelPhotoLicenseVehicle.get();
                    }
            }
            // Re-reads IDCard when bit 0x2 or either shared bit is set.
            if ((dirtyFlags & 0xc002L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.IDCard
                        viewModelIDCard = viewModel.IDCard;
                    }
                    // Slot 1 must match case 1 in onFieldChange, which routes to
                    // onChangeViewModelIDCard and bit 0x2.
                    updateRegistration(1, viewModelIDCard);


                    if (viewModelIDCard != null) {
                        // read viewModel.IDCard.get()
                        viewModelIDCardGet = viewModelIDCard.get();
                    }
            }
            // Re-reads carNum for etCarNum when bit 0x40 or either shared bit is set.
            if ((dirtyFlags & 0xc040L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.carNum
                        viewModelCarNum = viewModel.carNum;
                    }
                    updateRegistration(6, viewModelCarNum);


                    if (viewModelCarNum != null) {
                        // read viewModel.carNum.get()
                        viewModelCarNumGet = viewModelCarNum.get();
                    }
            }
            // Re-reads userName for mboundView6; slot 2 ties it to bit 0x4.
            if ((dirtyFlags & 0xc004L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // Re-reads photo_user for mboundView8; slot 3 ties it to bit 0x8.
            if ((dirtyFlags & 0xc008L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.photo_user
                        viewModelPhotoUser = viewModel.photo_user;
                    }
                    updateRegistration(3, viewModelPhotoUser);


                    if (viewModelPhotoUser != null) {
                        // read viewModel.photo_user.get()
                        viewModelPhotoUserGet = viewModelPhotoUser.get();
                    }
            }
            // Re-reads carNum_ for mboundView11; slot 5 ties it to bit 0x20.
            if ((dirtyFlags & 0xc020L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.carNum_
                        viewModelCarNum1 = viewModel.carNum_;
                    }
                    updateRegistration(5, viewModelCarNum1);


                    if (viewModelCarNum1 != null) {
                        // read viewModel.carNum_.get()
                        viewModelCarNum1Get = viewModelCarNum1.get();
                    }
            }
            // Re-reads carType for mboundView13; slot 7 ties it to bit 0x80.
            if ((dirtyFlags & 0xc080L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.carType
                        viewModelCarType = viewModel.carType;
                    }
                    updateRegistration(7, viewModelCarType);


                    if (viewModelCarType != null) {
                        // read viewModel.carType.get()
                        viewModelCarTypeGet = viewModelCarType.get();
                    }
            }
            // Mask 0xc400 is carOrner's 0x400 plus the two shared bits; slot 10 ties the field to
            // that bit.
            if ((dirtyFlags & 0xc400L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.carOrner
                        viewModelCarOrner = viewModel.carOrner;
                    }
                    updateRegistration(10, viewModelCarOrner);


                    if (viewModelCarOrner != null) {
                        // read viewModel.carOrner.get()
                        viewModelCarOrnerGet = viewModelCarOrner.get();
                    }
            }
            // Re-reads photo_license_driver for mboundView5; slot 11 ties it to bit 0x800.
            if ((dirtyFlags & 0xc800L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.photo_license_driver
                        viewModelPhotoLicenseDriver = viewModel.photo_license_driver;
                    }
                    updateRegistration(11, viewModelPhotoLicenseDriver);


                    if (viewModelPhotoLicenseDriver != null) {
                        // read viewModel.photo_license_driver.get()
                        viewModelPhotoLicenseDriverGet = viewModelPhotoLicenseDriver.get();
                    }
            }
            // Re-reads three_insurance for mboundView16; slot 8 ties it to bit 0x100.
            if ((dirtyFlags & 0xc100L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.three_insurance
                        viewModelThreeInsurance = viewModel.three_insurance;
                    }
                    updateRegistration(8, viewModelThreeInsurance);


                    if (viewModelThreeInsurance != null) {
                        // read viewModel.three_insurance.get()
                        viewModelThreeInsuranceGet = viewModelThreeInsurance.get();
                    }
            }
            // Re-reads date_register_car for mboundView15; slot 4 ties it to bit 0x10.
            if ((dirtyFlags & 0xc010L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.date_register_car
                        viewModelDateRegisterCar = viewModel.date_register_car;
                    }
                    updateRegistration(4, viewModelDateRegisterCar);


                    if (viewModelDateRegisterCar != null) {
                        // read viewModel.date_register_car.get()
                        viewModelDateRegisterCarGet = viewModelDateRegisterCar.get();
                    }
            }
            // 0xd000 is bit 12 for city sharing a hex digit with bits 14 and 15, so a city change
            // or any view-model change re-reads it.
            if ((dirtyFlags & 0xd000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.city;
                    }
                    updateRegistration(12, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }
            }
            // 0xe000 is bit 13 for avatar plus bits 14 and 15. The value feeds rivHead's image,
            // not a text view.
            if ((dirtyFlags & 0xe000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    // Registers avatar in slot 13 so that later sets reach
                    // onChangeViewModelAvatar. Avatar has no inverse listener because the image
                    // view has no text for the user to edit.
                    updateRegistration(13, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
            // Re-reads time_first for mboundView9; slot 9 ties it to bit 0x200.
            if ((dirtyFlags & 0xc200L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.time_first
                        viewModelTimeFirst = viewModel.time_first;
                    }
                    updateRegistration(9, viewModelTimeFirst);


                    if (viewModelTimeFirst != null) {
                        // read viewModel.time_first.get()
                        viewModelTimeFirstGet = viewModelTimeFirst.get();
                    }
            }
        }
        // etCarNum shows viewModel.carNum, which is flag 6 and registration slot 6. mboundView11
        // shows viewModel.carNum_, which is flag 5 and slot 5. Only the slot number, the
        // onFieldChange case and the flag bit tie a field to its view, so change all three together.
        if ((dirtyFlags & 0xc040L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the current text and
            // skips unchanged content. A rebind caused by the user's own typing therefore does not
            // reset the text or cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCarNum, viewModelCarNumGet);
        }
        // Watchers are installed only under bit 15, that is, after invalidateAll. Bit 14 alone
        // does not reinstall them, because each listener looks up mViewModel when it fires.
        if ((dirtyFlags & 0x8000L) != 0) {

            // The before, on and after callbacks are null and only the InverseBindingListener is
            // passed. The watcher's sole job is to call that listener's onChange on each text
            // edit.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarNumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            // mboundView11 is a TextView, yet it gets the same watcher, so text set into it by any
            // means flows back into carNum_.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Click commands are refreshed under bits 14 and 15 only. etCarNum, mboundView6,
        // mboundView7 and mboundView14 get none and act only as text inputs.
        if ((dirtyFlags & 0xc000L) != 0) {

            // Each view receives the command read from the current view model, or null if none is
            // bound.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelChooseVehicleLicenseCommand, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelChooseCarNumCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelChooseCarTypeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelChooseCarRegisterDateCommand, false);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelChooseThreeInsurance, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelSubmitCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelAvatarCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelChooseCityCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelChooseDriverLicenseCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelChooseUserPhotoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelChooseTimeFirstCommand, false);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // Each write uses a value read in the first half, so the order of these blocks does
            // not matter and no view depends on another field's block.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPhotoLicenseVehicleGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // Writes carNum_ into mboundView11, separately from the carNum text that goes into
            // etCarNum.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCarNum1Get);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelCarTypeGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelCarOrnerGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // Writes date_register_car into mboundView15; its watcher then sees the same string
            // and writes it back, which the ObservableField receives as an unchanged value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelDateRegisterCarGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelThreeInsuranceGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // Same 0xd000 mask as the read block, so city is shown only when it was actually
            // re-read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCityGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPhotoLicenseDriverGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // mboundView6 and mboundView7 are refreshed only from userName and IDCard; no command
            // is tied to either view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelIDCardGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPhotoUserGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // Last text refresh; time_first was re-read under the identical 0xc200 mask.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTimeFirstGet);
        }
        // rivHead only shows the avatar; the avatarCommand click handler sits on mboundView2. The
        // value read from avatar is passed unchanged to the library's image adapter.
        if ((dirtyFlags & 0xe000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.rivHead, viewModelAvatarGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photo_license_vehicle
        flag 1 (0x2L): viewModel.IDCard
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.photo_user
        flag 4 (0x10L): viewModel.date_register_car
        flag 5 (0x20L): viewModel.carNum_
        flag 6 (0x40L): viewModel.carNum
        flag 7 (0x80L): viewModel.carType
        flag 8 (0x100L): viewModel.three_insurance
        flag 9 (0x200L): viewModel.time_first
        flag 10 (0x400L): viewModel.carOrner
        flag 11 (0x800L): viewModel.photo_license_driver
        flag 12 (0x1000L): viewModel.city
        flag 13 (0x2000L): viewModel.avatar
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
