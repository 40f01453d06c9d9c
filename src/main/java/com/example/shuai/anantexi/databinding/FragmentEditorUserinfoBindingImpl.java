/*
 * Keeps the eight views of fragment_editor_userinfo in step with an EditorUserInfoViewModel, using
 * a long dirty mask to record what changed. setViewModel and the six change handlers only set bits
 * and request a rebind. executeBindings later takes and clears the mask under the object lock,
 * then reads the model's commands and six ObservableField<String> values that the set bits select.
 * It re-registers listeners on those fields and pushes text, image URIs and click commands into
 * the views. Bit 0x40 means the model was replaced and 0x80 means a full refresh; both are part of
 * every mask, so either one refreshes everything.
 */
package com.example.shuai.anantexi.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentEditorUserinfoBindingImpl extends FragmentEditorUserinfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views with ids are listed, so mapBindings collects views only
        // by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public FragmentEditorUserinfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 entries, where entry i is
        // the view tagged as binding i; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEditorUserinfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after the view is captured removes the binding marker that inflation
        // left, freeing the view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links the root view back to this binding, so a later lookup of the binding
        // for that view returns this object.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: older bits are replaced by 0x80, which every
                // mask in executeBindings includes, so a complete pass follows.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do; the read is made under
            // the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, telling the caller
        // the variable does not belong to this layout, and the cast throws if the object is of the
        // wrong type.
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.EditorUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.EditorUserInfoViewModel ViewModel) {
        // Null is allowed; executeBindings then leaves every value null, which clears the texts,
        // images and click commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 selects all model-dependent work in executeBindings, since every mask there
            // contains 0xc0.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs observers of this binding that the model was swapped;
        // requestRebind then schedules executeBindings instead of running it here.
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // avatarImgUrl, 1 userName, 2 IDCard, 3 time, 4 city, 5 driverImgUrl; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIDCard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDriverImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatarImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelAvatarImgUrl, int fieldId) {
        // A value change on an ObservableField is reported with BR._all, so only that id sets the
        // bit; returning true tells the base class to schedule a rebind.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIDCard(android.databinding.ObservableField<java.lang.String> ViewModelIDCard, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(android.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(android.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelDriverImgUrl, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.shuai.anantexi.ui.vm.EditorUserInfoViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFirstTimeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseCityCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseLicenseCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelAvatarImgUrl = null;
        java.lang.String viewModelAvatarImgUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIDCard = null;
        java.lang.String viewModelIDCardGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCity = null;
        java.lang.String viewModelCityGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDriverImgUrl = null;
        java.lang.String viewModelDriverImgUrlGet = null;

        // 0xff covers all eight bits; when none is set, nothing is read and the view updates below
        // are skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {

            // The commands are plain fields that are not observed, so they are reread only when
            // the model was replaced (0x40) or on a full refresh (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelFirstTimeCommand = viewModel.firstTimeCommand;
                    viewModelChooseCityCommand = viewModel.chooseCityCommand;
                    viewModelChooseLicenseCommand = viewModel.chooseLicenseCommand;
                }
            }
            // Example: avatarImgUrl.set(...) fires slot 0 and sets 0x1. Since 0x1 & 0xc1 is
            // nonzero, this block and its image update run, while 0x1 & 0xc2 is zero, so the user
            // name is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    viewModelAvatarImgUrl = viewModel.avatarImgUrl;
                }
                // updateRegistration moves the slot 0 listener to the current field and drops the
                // one on a previous model's field; with null it only unregisters.
                updateRegistration(0, viewModelAvatarImgUrl);

                if (viewModelAvatarImgUrl != null) {
                    viewModelAvatarImgUrlGet = viewModelAvatarImgUrl.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(1, viewModelUserName);

                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    viewModelIDCard = viewModel.IDCard;
                }
                updateRegistration(2, viewModelIDCard);

                if (viewModelIDCard != null) {
                    viewModelIDCardGet = viewModelIDCard.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    viewModelTime = viewModel.time;
                }
                updateRegistration(3, viewModelTime);

                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    viewModelCity = viewModel.city;
                }
                updateRegistration(4, viewModelCity);

                if (viewModelCity != null) {
                    viewModelCityGet = viewModelCity.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    viewModelDriverImgUrl = viewModel.driverImgUrl;
                }
                updateRegistration(5, viewModelDriverImgUrl);

                if (viewModelDriverImgUrl != null) {
                    viewModelDriverImgUrlGet = viewModelDriverImgUrl.get();
                }
            }
        }
        // The click commands go to the back image, the time and city text views and the license
        // image; each is null when there is no model.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelFirstTimeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelChooseCityCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelChooseLicenseCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The avatar URL string may be null when the model or the field is null; it is passed
            // to setImageUri together with 0.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelAvatarImgUrlGet, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIDCardGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // mboundView5 shows the time text and also carries firstTimeCommand from the block
            // above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView7 shows the driverImgUrl image and also carries chooseLicenseCommand as
            // its click handler.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView7, viewModelDriverImgUrlGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarImgUrl
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.IDCard
        flag 3 (0x8L): viewModel.time
        flag 4 (0x10L): viewModel.city
        flag 5 (0x20L): viewModel.driverImgUrl
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
