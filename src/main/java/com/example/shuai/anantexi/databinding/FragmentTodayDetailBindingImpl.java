/*
 * Keeps the fragment_today_detail views in step with a TodayDetailViewModel: a back ImageView gets
 * a click command, and six TextViews show six ObservableField<String> values from the model. Each
 * observable field owns one bit in mDirtyFlags (0x1 to 0x20), the model owns 0x40 and a full
 * rebind owns 0x80. A change callback from an observed field sets only its own bit, so
 * executeBindings re-reads and rewrites only the view that depends on it. During each read,
 * executeBindings calls updateRegistration, which moves the listener for that slot onto the field
 * object currently held by the model, so after a model swap the notifications come from the new
 * model's fields.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.ui.vm.TodayDetailViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentTodayDetailBindingImpl extends FragmentTodayDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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

    public FragmentTodayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTodayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 6 local fields, and ids 0 to 5 match both the cases of onFieldChange and the
        // first argument of each updateRegistration call.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
        setRootTag(root);
        // The first full bind runs while the model is still null, so no field is observed yet and
        // all six texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask in executeBindings contains 0xc0 (0x80 |
                // 0x40), so a full rebind refreshes every view.
                mDirtyFlags = 0x80L;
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
        // Only BR.viewModel is handled and any other id returns false. A model of the wrong type
        // under that id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TodayDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TodayDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 marks a new model. Because every read mask includes it, all six fields and
            // backCommand are re-read from the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slot 0 is beginTime, 1 title, 2
        // endTime, 3 id, 4 notes and 5 content, so each unchecked cast matches the field
        // registered in that slot. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBeginTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelId((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelNotes((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBeginTime(ObservableField<String> ViewModelBeginTime, int fieldId) {
        // Only a notification with BR._all marks the field dirty. Any other property id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as handled, and the base binding then requests a
            // rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Same test as for beginTime; here bit 0x2 leads to only the title text being rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(ObservableField<String> ViewModelEndTime, int fieldId) {
        // Bit 0x4 limits the next pass to re-reading endTime and rewriting its text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelId(ObservableField<String> ViewModelId, int fieldId) {
        // Bit 0x8 limits the next pass to re-reading the id field and rewriting its text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotes(ObservableField<String> ViewModelNotes, int fieldId) {
        // Bit 0x10 limits the next pass to re-reading notes and rewriting its text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        // Bit 0x20 limits the next pass to re-reading content and rewriting its text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a field change that arrives
            // during the pass sets a new bit for the following rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelBeginTime = null;
        java.lang.String viewModelTitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelIdGet = null;
        ObservableField<String> viewModelEndTime = null;
        java.lang.String viewModelBeginTimeGet = null;
        ObservableField<String> viewModelId = null;
        java.lang.String viewModelContentGet = null;
        ObservableField<String> viewModelNotes = null;
        ObservableField<String> viewModelContent = null;
        java.lang.String viewModelEndTimeGet = null;
        com.example.shuai.anantexi.ui.vm.TodayDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelNotesGet = null;

        // 0xff spans all eight bits. If nothing is dirty, nothing is read and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, a change to beginTime leaves dirtyFlags at 0x1. Then 0x1 & 0xc1 is
            // nonzero and beginTime is re-read, while 0x1 & 0xc2 is zero and title is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.beginTime
                        viewModelBeginTime = viewModel.beginTime;
                    }
                    // This call runs even when the field is null, so with a null model or field
                    // the slot 0 listener is dropped from whatever field it watched before.
                    updateRegistration(0, viewModelBeginTime);


                    // If the field is null, its text local stays null and that null is what gets
                    // written to the view.
                    if (viewModelBeginTime != null) {
                        // read ViewModel.beginTime.get()
                        viewModelBeginTimeGet = viewModelBeginTime.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    updateRegistration(2, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read ViewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.id
                        viewModelId = viewModel.id;
                    }
                    updateRegistration(3, viewModelId);


                    if (viewModelId != null) {
                        // read ViewModel.id.get()
                        viewModelIdGet = viewModelId.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.notes
                        viewModelNotes = viewModel.notes;
                    }
                    updateRegistration(4, viewModelNotes);


                    if (viewModelNotes != null) {
                        // read ViewModel.notes.get()
                        viewModelNotesGet = viewModelNotes.get();
                    }
            }
            // backCommand is not observable, so its read depends only on the model and full-rebind
            // bits (0xc0) and it gets no registration.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
            // 0xe0 is 0x20 | 0x40 | 0x80, the content bit plus the model and full-rebind bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(5, viewModelContent);


                    if (viewModelContent != null) {
                        // read ViewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
        }
        // Each view write uses the same mask as the matching read above. A view is written only in
        // a pass where its value was freshly read, and is never written with a local that was left
        // null because it was skipped.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // mboundView2 shows title, 3 beginTime, 4 endTime, 5 id, 6 content and 7 notes.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelBeginTimeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelIdGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // content goes to mboundView6, even though its bit 0x20 follows the bit 0x10 of notes,
            // which goes to mboundView7.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelContentGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelNotesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.beginTime
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.endTime
        flag 3 (0x8L): viewModel.id
        flag 4 (0x10L): viewModel.notes
        flag 5 (0x20L): viewModel.content
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
