/*
 * Keeps fourteen views of one layout in step with a PerfectInfoViewModel. Eight image views show
 * URI strings from ObservableFields, three text views show strings and write user edits back, and
 * thirteen views pass clicks to the model's BindingCommands. Changes flow through one shared bit
 * mask, mDirtyFlags: field callbacks, setViewModel and invalidateAll set bits under a lock and
 * request a rebind, and executeBindings later takes and clears the mask and refreshes only the
 * views whose bits are set. Bits 0 to 10 stand for the eleven observed fields, bit 11 for the
 * model itself and bit 12 for a full pass. The full pass also attaches three inverse listeners,
 * which copy typed text from views 2, 8 and 11 into city, time_first and date_register_car.
 */
package com.example.shuai.anantexi.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPerfectInfoBindingImpl extends ActivityPerfectInfoBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views bound by id alone, so
     * mapBindings finds every bound view through its layout tag. The constructor casts and uses
     * all fourteen slots, so each one must be filled.
     */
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
    /**
     * The digit in each mboundView name is its index in the bindings array built by mapBindings.
     * This image view only receives the back command as its click handler; no image is bound to
     * it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Edit field that only carries the car-type command as its click handler; no text is bound to
     * it in either direction.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * The date field is bound both ways: executeBindings writes date_register_car into it under
     * bit 0x4, and mboundView11androidTextAttrChanged copies edits back into that field. It also
     * carries the register-date command.
     */
    @NonNull
    private final android.widget.EditText mboundView11;
    /**
     * Shows the insuranceCertificate URI (bit 0x100) and carries the insurance command.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Shows the thirdInsuranceCertificate URI (bit 0x1) and carries the matching command.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * City text view bound both ways through bit 0x400 and mboundView2androidTextAttrChanged. It
     * also carries the choose-city command.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the frontIDCard URI under bit 0x8.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shows the backIDCard URI under bit 0x20.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shows the frontDriverLicense URI under bit 0x80.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Shows the backDriverLicense URI under bit 0x40.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Shows the carPhoto URI under bit 0x200.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * time_first text view bound both ways through bit 0x10 and mboundView8androidTextAttrChanged.
     * It also carries the choose-time command.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the carInspectionCertificate URI under bit 0x2.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called after a text change in mboundView11, once setTextWatcher has attached this
        // listener during a full pass. It reads the view's current text as a String and stores it
        // in date_register_car.
        @Override
        public void onChange() {
            // Inverse of viewModel.date_register_car.get()
            //         is viewModel.date_register_car.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel.date_register_car
            android.databinding.ObservableField<java.lang.String> viewModelDateRegisterCar = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.example.shuai.anantexi.ui.vm.PerfectInfoViewModel viewModel = mViewModel;
            // viewModel.date_register_car != null
            boolean viewModelDateRegisterCarJavaLangObjectNull = false;



            // With no view model, or with a null date_register_car, the typed text is dropped
            // without being stored, though the view keeps showing it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateRegisterCar = viewModel.date_register_car;

                viewModelDateRegisterCarJavaLangObjectNull = (viewModelDateRegisterCar) != (null);
                if (viewModelDateRegisterCarJavaLangObjectNull) {




                    // Setting the field fires its change callback, which sets bit 0x4 and
                    // schedules a pass that writes the same text back into mboundView11. The text
                    // adapter leaves a view alone when its text already matches, so the round trip
                    // stops there.
                    viewModelDateRegisterCar.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the date listener, but reads mboundView2 and writes city. The write then sets bit
     * 0x400 through onChangeViewModelCity.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.get()
            //         is viewModel.city.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.city
            android.databinding.ObservableField<java.lang.String> viewModelCity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // viewModel
            com.example.shuai.anantexi.ui.vm.PerfectInfoViewModel viewModel = mViewModel;



            // A null model or null city field drops the edit, just as in the date listener.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCity = viewModel.city;

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    viewModelCity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads mboundView8 and writes time_first. The write then sets bit 0x10 through
     * onChangeViewModelTimeFirst.
     */
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.time_first.get()
            //         is viewModel.time_first.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            com.example.shuai.anantexi.ui.vm.PerfectInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.time_first != null
            boolean viewModelTimeFirstJavaLangObjectNull = false;
            // viewModel.time_first
            android.databinding.ObservableField<java.lang.String> viewModelTimeFirst = null;



            // A null model or null time_first field drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimeFirst = viewModel.time_first;

                viewModelTimeFirstJavaLangObjectNull = (viewModelTimeFirst) != (null);
                if (viewModelTimeFirstJavaLangObjectNull) {




                    viewModelTimeFirst.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings collects the root's tagged views into a 14-slot array, indices 0 to 13, which
     * the private constructor then assigns to the mboundView fields.
     */
    public ActivityPerfectInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPerfectInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, 0 to 10. These slots are the ones that
        // updateRegistration fills in executeBindings and that onFieldChange switches on.
        super(bindingComponent, root, 11
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only serve to locate views in mapBindings, so each one is cleared once its view
        // has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so the root can be mapped back to it.
        setRootTag(root);
        // Starts the first full pass. Without it, nothing would be bound until some field or the
        // model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces the mask rather than OR-ing into it. It discards the all-ones
        // starting value and leaves only bit 12 (0x1000).
        synchronized(this) {
                // Every refresh mask in executeBindings includes 0x1000, so this single bit redoes
                // all reads, registrations and view updates. It is also the only bit that attaches
                // the three text watchers.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it at once, so several changes made before
        // the pass are merged into one mask.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the all-ones value a binding holds
            // before its constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted. Any other id returns false, so the caller can tell
        // that the variable is not part of this layout. A value of the wrong type fails the cast
        // with a ClassCastException.
        boolean variableSet = true;
        // 2: id of the viewModel variable
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.PerfectInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.PerfectInfoViewModel viewModel) {
        // A null model is allowed: the next pass then unregisters every field listener and binds
        // null text, images and commands.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 11 (0x800) is in every refresh mask except the watcher-only 0x1000. The next
            // pass therefore rereads all eleven fields and thirteen commands and moves the
            // listeners to the new model's fields, but leaves the text watchers as they are.
            mDirtyFlags |= 0x800L;
        }
        // Tells anyone observing this binding that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case here must match that number. For example, slot 10 is city, whose change sets bit
        // 0x400. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThirdInsuranceCertificate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCarInspectionCertificate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDateRegisterCar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFrontIDCard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeFirst((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBackIDCard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBackDriverLicense((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFrontDriverLicense((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelInsuranceCertificate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCarPhoto((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThirdInsuranceCertificate(android.databinding.ObservableField<java.lang.String> ViewModelThirdInsuranceCertificate, int fieldId) {
        // Only BR._all, the id an ObservableField sends when set, counts; any other id returns
        // false. A true return lets the base class schedule a pass. The bit set is always 1
        // shifted left by the slot number: slot 0 gives 0x1.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarInspectionCertificate(android.databinding.ObservableField<java.lang.String> ViewModelCarInspectionCertificate, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which refreshes the mboundView11 text.
     */
    private boolean onChangeViewModelDateRegisterCar(android.databinding.ObservableField<java.lang.String> ViewModelDateRegisterCar, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontIDCard(android.databinding.ObservableField<java.lang.String> ViewModelFrontIDCard, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which refreshes the mboundView8 text.
     */
    private boolean onChangeViewModelTimeFirst(android.databinding.ObservableField<java.lang.String> ViewModelTimeFirst, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackIDCard(android.databinding.ObservableField<java.lang.String> ViewModelBackIDCard, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackDriverLicense(android.databinding.ObservableField<java.lang.String> ViewModelBackDriverLicense, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontDriverLicense(android.databinding.ObservableField<java.lang.String> ViewModelFrontDriverLicense, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsuranceCertificate(android.databinding.ObservableField<java.lang.String> ViewModelInsuranceCertificate, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200 (1 shifted left by 9 is 512), which refreshes the mboundView7 image.
     */
    private boolean onChangeViewModelCarPhoto(android.databinding.ObservableField<java.lang.String> ViewModelCarPhoto, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400 (1 shifted left by 10 is 1024), which refreshes the mboundView2 text.
     */
    private boolean onChangeViewModelCity(android.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A change that arrives while the views
        // are being updated therefore sets a new bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so when the model or a field is null, the views below
        // receive null text, images and commands.
        java.lang.String viewModelCarInspectionCertificateGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseTimeFirstCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCarInspectionCertificateCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFrontDriverLicenseCommand = null;
        com.example.shuai.anantexi.ui.vm.PerfectInfoViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelThirdInsuranceCertificate = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInsuranceCertificateCommand = null;
        java.lang.String viewModelDateRegisterCarGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseCarRegisterDateCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelThirdInsuranceCertificateCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFrontIDCardCommand = null;
        java.lang.String viewModelInsuranceCertificateGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackDriverLicenseCommand = null;
        java.lang.String viewModelThirdInsuranceCertificateGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarInspectionCertificate = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackIDCardCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelCity = null;
        java.lang.String viewModelFrontIDCardGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCarPhotoCommand = null;
        java.lang.String viewModelCarPhotoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseCarTypeCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelDateRegisterCar = null;
        java.lang.String viewModelFrontDriverLicenseGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeFirst = null;
        java.lang.String viewModelBackIDCardGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseCityCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelBackIDCard = null;
        java.lang.String viewModelTimeFirstGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFrontIDCard = null;
        android.databinding.ObservableField<java.lang.String> viewModelFrontDriverLicense = null;
        android.databinding.ObservableField<java.lang.String> viewModelBackDriverLicense = null;
        java.lang.String viewModelCityGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInsuranceCertificate = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarPhoto = null;
        java.lang.String viewModelBackDriverLicenseGet = null;

        // 0x1fff covers all thirteen bits. If none is set, nothing is read here, and every update
        // below is skipped too, because each of their masks lies inside 0x1fff.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Commands are read only when the model itself changed (0x800) or on a full pass
            // (0x1000). A change to a single field never rereads them.
            if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.insuranceCertificateCommand
                    viewModelInsuranceCertificateCommand = viewModel.insuranceCertificateCommand;
                    // read viewModel.chooseCarRegisterDateCommand
                    viewModelChooseCarRegisterDateCommand = viewModel.chooseCarRegisterDateCommand;
                    // read viewModel.thirdInsuranceCertificateCommand
                    viewModelThirdInsuranceCertificateCommand = viewModel.thirdInsuranceCertificateCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.frontIDCardCommand
                    viewModelFrontIDCardCommand = viewModel.frontIDCardCommand;
                    // read viewModel.backDriverLicenseCommand
                    viewModelBackDriverLicenseCommand = viewModel.backDriverLicenseCommand;
                    // read viewModel.backIDCardCommand
                    viewModelBackIDCardCommand = viewModel.backIDCardCommand;
                    // read viewModel.carPhotoCommand
                    viewModelCarPhotoCommand = viewModel.carPhotoCommand;
                    // read viewModel.chooseCarTypeCommand
                    viewModelChooseCarTypeCommand = viewModel.chooseCarTypeCommand;
                    // read viewModel.chooseTimeFirstCommand
                    viewModelChooseTimeFirstCommand = viewModel.chooseTimeFirstCommand;
                    // read viewModel.chooseCityCommand
                    viewModelChooseCityCommand = viewModel.chooseCityCommand;
                    // read viewModel.carInspectionCertificateCommand
                    viewModelCarInspectionCertificateCommand = viewModel.carInspectionCertificateCommand;
                    // read viewModel.frontDriverLicenseCommand
                    viewModelFrontDriverLicenseCommand = viewModel.frontDriverLicenseCommand;
                }
            }
            // Each field block tests its own bit plus 0x1800. Trace: a set on city alone gives
            // dirtyFlags 0x400. That fails 0x1800 and every other field mask but passes 0x1c00, so
            // only city is reread and only mboundView2's text is rewritten.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thirdInsuranceCertificate
                    viewModelThirdInsuranceCertificate = viewModel.thirdInsuranceCertificate;
                }
                // updateRegistration moves the slot-0 listener to the current field object,
                // dropping any listener left on an old model's field; with a null argument it only
                // unregisters. It runs before get(), so later sets on this field reach
                // onFieldChange.
                updateRegistration(0, viewModelThirdInsuranceCertificate);


                if (viewModelThirdInsuranceCertificate != null) {
                    // read viewModel.thirdInsuranceCertificate.get()
                    viewModelThirdInsuranceCertificateGet = viewModelThirdInsuranceCertificate.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.carInspectionCertificate
                    viewModelCarInspectionCertificate = viewModel.carInspectionCertificate;
                }
                updateRegistration(1, viewModelCarInspectionCertificate);


                if (viewModelCarInspectionCertificate != null) {
                    // read viewModel.carInspectionCertificate.get()
                    viewModelCarInspectionCertificateGet = viewModelCarInspectionCertificate.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.date_register_car
                    viewModelDateRegisterCar = viewModel.date_register_car;
                }
                updateRegistration(2, viewModelDateRegisterCar);


                if (viewModelDateRegisterCar != null) {
                    // read viewModel.date_register_car.get()
                    viewModelDateRegisterCarGet = viewModelDateRegisterCar.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.frontIDCard
                    viewModelFrontIDCard = viewModel.frontIDCard;
                }
                updateRegistration(3, viewModelFrontIDCard);


                if (viewModelFrontIDCard != null) {
                    // read viewModel.frontIDCard.get()
                    viewModelFrontIDCardGet = viewModelFrontIDCard.get();
                }
            }
            // The blocks do not depend on each other, so their order (backDriverLicense before
            // time_first) has no effect. Each one reads only from the model and writes only its
            // own locals.
            if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backDriverLicense
                    viewModelBackDriverLicense = viewModel.backDriverLicense;
                }
                updateRegistration(6, viewModelBackDriverLicense);


                if (viewModelBackDriverLicense != null) {
                    // read viewModel.backDriverLicense.get()
                    viewModelBackDriverLicenseGet = viewModelBackDriverLicense.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.time_first
                    viewModelTimeFirst = viewModel.time_first;
                }
                updateRegistration(4, viewModelTimeFirst);


                if (viewModelTimeFirst != null) {
                    // read viewModel.time_first.get()
                    viewModelTimeFirstGet = viewModelTimeFirst.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backIDCard
                    viewModelBackIDCard = viewModel.backIDCard;
                }
                updateRegistration(5, viewModelBackIDCard);


                if (viewModelBackIDCard != null) {
                    // read viewModel.backIDCard.get()
                    viewModelBackIDCardGet = viewModelBackIDCard.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.frontDriverLicense
                    viewModelFrontDriverLicense = viewModel.frontDriverLicense;
                }
                updateRegistration(7, viewModelFrontDriverLicense);


                if (viewModelFrontDriverLicense != null) {
                    // read viewModel.frontDriverLicense.get()
                    viewModelFrontDriverLicenseGet = viewModelFrontDriverLicense.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.insuranceCertificate
                    viewModelInsuranceCertificate = viewModel.insuranceCertificate;
                }
                updateRegistration(8, viewModelInsuranceCertificate);


                if (viewModelInsuranceCertificate != null) {
                    // read viewModel.insuranceCertificate.get()
                    viewModelInsuranceCertificateGet = viewModelInsuranceCertificate.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.carPhoto
                    viewModelCarPhoto = viewModel.carPhoto;
                }
                updateRegistration(9, viewModelCarPhoto);


                if (viewModelCarPhoto != null) {
                    // read viewModel.carPhoto.get()
                    viewModelCarPhotoGet = viewModelCarPhoto.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.city;
                }
                updateRegistration(10, viewModelCity);


                if (viewModelCity != null) {
                    // read viewModel.city.get()
                    viewModelCityGet = viewModelCity.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // All thirteen click handlers are rebound together, on a model change or a full pass.
            // With a null model, each of them receives a null command.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelChooseCarTypeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelChooseCarRegisterDateCommand, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelInsuranceCertificateCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelThirdInsuranceCertificateCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelChooseCityCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelFrontIDCardCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelBackIDCardCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelFrontDriverLicenseCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelBackDriverLicenseCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelCarPhotoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelChooseTimeFirstCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelCarInspectionCertificateCommand, false);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // On a full pass, this runs before the watcher for mboundView11 is attached below. The
            // first fill of the date field therefore does not reach
            // mboundView11androidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDateRegisterCarGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Bit 12 alone gates these three calls. The watchers are attached on passes started by
            // invalidateAll, not by setViewModel. Each call passes only the inverse listener, with
            // null before, on and after callbacks.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The image adapter receives the insuranceCertificate URI string and 0 as its third
            // argument, as do all eight image updates in this method.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView12, viewModelInsuranceCertificateGet, 0);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView13, viewModelThirdInsuranceCertificateGet, 0);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // On a full pass, mboundView2's watcher is already attached above, so writing a new
            // city text here can reach mboundView2androidTextAttrChanged. That listener stores the
            // view's text back into city, and the adapter's equality check ends the round trip.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCityGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, viewModelFrontIDCardGet, 0);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView4, viewModelBackIDCardGet, 0);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView5, viewModelFrontDriverLicenseGet, 0);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView6, viewModelBackDriverLicenseGet, 0);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView7, viewModelCarPhotoGet, 0);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Like the city text, this write follows the watcher attachment, so a new time_first
            // value can echo once through mboundView8androidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTimeFirstGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Refreshes the car-inspection image when bit 0x2 is set, or on a model change or full
            // pass.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView9, viewModelCarInspectionCertificateGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.thirdInsuranceCertificate
        flag 1 (0x2L): viewModel.carInspectionCertificate
        flag 2 (0x4L): viewModel.date_register_car
        flag 3 (0x8L): viewModel.frontIDCard
        flag 4 (0x10L): viewModel.time_first
        flag 5 (0x20L): viewModel.backIDCard
        flag 6 (0x40L): viewModel.backDriverLicense
        flag 7 (0x80L): viewModel.frontDriverLicense
        flag 8 (0x100L): viewModel.insuranceCertificate
        flag 9 (0x200L): viewModel.carPhoto
        flag 10 (0x400L): viewModel.city
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
