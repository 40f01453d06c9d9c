/*
 * Binds a complaint screen's views to a ComplaintViewModel: a back image, a RecyclerView list and
 * an EditText held here, plus a button and a checkbox held by the superclass. setViewModel and the
 * field-change handlers reached through onFieldChange each OR a bit into mDirtyFlags. setViewModel
 * and invalidateAll then request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and refreshes only the views whose masks they hit. Typing in the EditText flows the
 * other way, through an inverse listener that writes the text into viewModel.content.
 */
package com.example.shuai.anantexi.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.shuai.anantexi.R;

public class ActivityComplaintBindingImpl extends ActivityComplaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Sends the view with this id to slot 5 of the bindings array, which the constructor casts
        // to CheckBox; the other slots are filled by mapBindings from the views' own binding tags.
        sViewsWithIds.put(R.id.c, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // listeners
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on text changes once executeBindings has installed it through setTextWatcher in the
        // setup pass. Copies the EditText's current text into viewModel.content; when the view
        // model or its content field is null, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            android.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel
            com.example.shuai.anantexi.ui.vm.ComplaintViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // set notifies the field's observers, which include this binding through slot
                    // 0 once executeBindings has registered it there.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into an array of 6 slots, indices 0 to 5, which the
     * private constructor casts into typed view fields.
     */
    public ActivityComplaintBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed-field slots, numbered 0 to 2 and matched one by one by the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            );
        // Each mapped view's tag is cleared once it has been found, since the tags were only
        // needed to locate views during mapping.
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // pass; every mask tested in executeBindings includes 0x10, so that pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, in every method that
        // touches it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the flags to 0, which
            // makes this return false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing. A value of the wrong type fails with ClassCastException at the cast.
        if (com.example.shuai.anantexi.BR.viewModel == variableId) {
            setViewModel((com.example.shuai.anantexi.ui.vm.ComplaintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.shuai.anantexi.ui.vm.ComplaintViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the pass that follows reads the new
        // model. Flag 0x8 hits masks 0x1a, 0x18, 0x19 and 0x1c but not the 0x10-only setup block,
        // so the layout manager and text watcher are not installed again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.example.shuai.anantexi.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 for content, 1 for
        // observableList, 2 for isEnable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.example.shuai.anantexi.ui.vm.ComplaintItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only a whole-object notification (fieldId equal to BR._all) marks the flag and returns
        // true; any other fieldId leaves the flags untouched and returns false. The two handlers
        // below follow the same rule for their own bits.
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.example.shuai.anantexi.ui.vm.ComplaintItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == com.example.shuai.anantexi.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnable(android.databinding.ObservableBoolean ViewModelIsEnable, int fieldId) {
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
            // Taking the snapshot and clearing the flags in one locked step means bits raised
            // while this pass runs land in the cleared field and stay owed for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.submitCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        // viewModel.backCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        // viewModel.content
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        // viewModel.observableList
        android.databinding.ObservableList viewModelObservableList = null;
        // viewModel
        com.example.shuai.anantexi.ui.vm.ComplaintViewModel viewModel = mViewModel;
        // viewModel.adapter
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        // viewModel.isEnable
        android.databinding.ObservableBoolean viewModelIsEnable = null;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        // viewModel.isEnable.get()
        boolean viewModelIsEnableGet = false;
        // viewModel.content.get()
        java.lang.String viewModelContentGet = null;

        // 0x1f is the union of all five flags, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1a covers setup, a new viewModel or a list change (0x10, 0x8, 0x2). For
                // example, a list change alone sets 0x2, which enters this block but misses 0x19
                // and 0x1c, so the text and button are not touched.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Moves the slot 1 listener onto the current list. With a null model the list
                    // is null and the slot is left without an observed list.
                    updateRegistration(1, viewModelObservableList);
                }
                // The two commands are read but not observed, so they are refreshed only on setup
                // or when a new model is set.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
                }
                // 0x19 adds the content flag 0x1 to setup and model changes; a text change from
                // the model sets 0x1 and lands here.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    updateRegistration(0, viewModelContent);
                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
                }
                // 0x1c adds the isEnable flag 0x4; with a null model or field,
                // viewModelIsEnableGet stays false.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEnable
                        viewModelIsEnable = viewModel.isEnable;
                    }
                    updateRegistration(2, viewModelIsEnable);
                    if (viewModelIsEnable != null) {
                        // read viewModel.isEnable.get()
                        viewModelIsEnableGet = viewModelIsEnable.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The button is disabled whenever the view model or its isEnable field is null,
            // because the local value defaults to false.
            this.btnOk.setEnabled(viewModelIsEnableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both click bindings take null commands when the view model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnOk, viewModelSubmitCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
        }
        // Runs only on a pass that includes 0x10, which only invalidateAll and the initial
        // all-ones value set: a linear layout manager and the text watcher that drives the inverse
        // listener.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The item ids and view holder factory arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes viewModel.content into the EditText; the value is null when the model or
            // field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.isEnable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
