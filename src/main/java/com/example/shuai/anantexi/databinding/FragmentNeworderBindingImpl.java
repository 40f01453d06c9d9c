/*
 * Binds the new-order layout to a NewOrderViewModel. The start and end location strings go into
 * two text views, the back and pick-passengers commands become click handlers, and the map view is
 * only located, not bound. Setting the view model, or a change on either observable location
 * field, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then tests bit
 * masks, so each text view is rewritten only when its field, the view model or the first bind is
 * dirty.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.ui.vm.NewOrderViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentNeworderBindingImpl extends FragmentNeworderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: startLocation, bit 1: endLocation, bit 2: viewModel, bit 3: initial bind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final Button mboundView4;

    static {
        // Places the map at bindings[5], after the five tagged views at indexes 0 to 4, so the
        // constructor can pass it to the parent.
        sViewsWithIds.put(R.id.newOrder_map, 5);
    }

    public FragmentNeworderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNeworderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, 0 for startLocation and 1 for endLocation, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2, (MapView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind with only bit 3 set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 (8) is in masks 12, 13, 14 and 15, so this rebinds every view; earlier pending
            // bits are replaced by it.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // The viewModel id, the same one setViewModel notifies with.
        if (BR.viewModel == variableId) {
            this.setViewModel((NewOrderViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable NewOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 (4) is in masks 12, 13 and 14, so a new view model refreshes both texts and
            // both click handlers.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The id is the one given to updateRegistration in executeBindings; the map has no
                // observed field.
                return this.onChangeViewModelStartLocation((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelEndLocation((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelStartLocation(ObservableField<String> ViewModelStartLocation, int fieldId) {
        // Marks startLocation dirty only for BR._all and ignores specific property ids.
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelEndLocation(ObservableField<String> ViewModelEndLocation, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock; updates arriving during the bind set bits for a
            // later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String endLocation = null;
        NewOrderViewModel viewModel = null;
        String startLocation = null;
        ObservableField<String> viewModelStartLocation = null;
        ObservableField<String> viewModelEndLocation = null;
        BindingCommand pickPassengersCommand = null;
        BindingCommand backCommand = null;
        viewModel = this.mViewModel;
        // 15 covers every bit; when none is set, all the view updates below are skipped too.
        if ((dirtyFlags & 15L) != 0L) {
            // 13 is bits 0, 2 and 3: the start field, the view model or the first bind. If only
            // endLocation changed, flags are 2 and 2 & 13 is 0, so startLocation is neither
            // re-read nor re-registered.
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    viewModelStartLocation = viewModel.startLocation;
                }

                // Registers the current field under id 0, or null when the model is null, so its
                // later changes reach onChangeViewModelStartLocation.
                this.updateRegistration(0, viewModelStartLocation);
                if (viewModelStartLocation != null) {
                    // A null field leaves startLocation null, which is then written to the text
                    // view.
                    startLocation = viewModelStartLocation.get();
                }
            }

            // 14 is bits 1, 2 and 3, the same test for the end location.
            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    viewModelEndLocation = viewModel.endLocation;
                }

                this.updateRegistration(1, viewModelEndLocation);
                if (viewModelEndLocation != null) {
                    endLocation = viewModelEndLocation.get();
                }
            }

            // 12 is bits 2 and 3; the commands depend only on the view model, not on either
            // location field.
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                pickPassengersCommand = viewModel.pickPassengersCommand;
                backCommand = viewModel.backCommand;
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            ViewAdapter.onClickCommand(this.mboundView1, backCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, pickPassengersCommand, false);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // If the view model was just set, flags are 4 and 4 & 13 is 4, so the start text is
            // written from the new model's field.
            TextViewBindingAdapter.setText(this.mboundView2, startLocation);
        }

        if ((dirtyFlags & 14L) != 0L) {
            // If only the end field changed, flags are 2 and 2 & 14 is 2, so only this text view
            // is rewritten.
            TextViewBindingAdapter.setText(this.mboundView3, endLocation);
        }

    }
}
