/*
 * Binds the program list screen to a ProgramVM. It observes the view model's schedule list and its
 * status LiveData. On each pass it feeds the list to the RecyclerView and the status to the
 * loading view. setVariable and the change callbacks only set dirty bits and request a rebind;
 * executeBindings later reads the bits and refreshes only the views they touch.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ObservableArrayList;

import app.common.adapters.BindingAdapters;
import app.loading.click.LoadingPhase;
import app.loading.click.ViewState;
import ui.recycler.LayoutProvider;

import com.gallaria.ui.fragment.program.ProgramVM;
import com.gallaria.view.loading.LoadingView;

import cz.anywhere.radiospin.R;

/**
 * Dirty bits: 0x1 scheduleItems changed, 0x2 statusLiveData changed, 0x4 ProgramVM set, 0x8 full
 * invalidation. Each mask below is the union of the bits that affect one view.
 */
public class ProgramBinding extends BaseProgramBinding {
    // Do not modify long
    public long mDirtyFlags = -1L;

    public ProgramBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed; the two views come back at index 0 (loading view) and index 1
        // (recycler view).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ProgramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: slot 0 for scheduleItems and slot 1 for statusLiveData. They must
        // match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LoadingView) bindings[0]
            , (RecyclerView) bindings[1]
        );

        this.loadingView.setTag(null);
        this.recyclerView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Sets the full-invalidation bit, so the first pass registers both observers and binds
        // every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask executeBindings uses (0xf, 0xd, 0xe), and it is the only bit
            // that resets the loading phase.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ProgramVM programVM = mProgramVM;

        long temp0;

        LiveData<ViewState> programVMStatusLiveData = null;
        ViewState programVMStatusLiveDataValue = null;
        ObservableArrayList<LayoutProvider> programVMScheduleItems = null;

        if ((temp0 = (dirtyFlags & 0xfL)) != 0) {
            if ((temp0 = (dirtyFlags & 0xdL)) != 0) {
                if (programVM != null) {
                    programVMScheduleItems = programVM.scheduleItems;
                }
                // Re-points observer slot 0 at the current list, so swapping or clearing the view
                // model moves or drops the subscription.
                updateRegistration(0, programVMScheduleItems);
            }
            if ((temp0 = (dirtyFlags & 0xeL)) != 0) {
                if (programVM != null) {
                    programVMStatusLiveData = programVM.statusLiveData;
                }
                updateLiveDataRegistration(1, programVMStatusLiveData);

                if (programVMStatusLiveData != null) {
                    // read programVM.statusLiveData.getValue()
                    programVMStatusLiveDataValue = programVMStatusLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setLoadingPhase(this.loadingView, LoadingPhase.Normal);
        }
        // The value read above and this write share mask 0xe; with any other mask, the null
        // default would be pushed into the view. Example: a status change (0x2) gives 0x2 & 0xe =
        // 2 here but 0x2 & 0xd = 0, so the list is left alone.
        if ((temp0 = (dirtyFlags & 0xeL)) != 0) {
            BindingAdapters.setViewState(this.loadingView, programVMStatusLiveDataValue);
        }

        if ((temp0 = (dirtyFlags & 0xdL)) != 0) {
            BindingAdapters.setupRecycler(this.recyclerView, programVM, programVMScheduleItems, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled; any other id returns false and changes nothing.
        if (2 == variableId) {
            this.mProgramVM = (ProgramVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgramVMScheduleItems((ObservableArrayList) object, fieldId);
            case 1:
                return onChangeProgramVMStatusLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgramVMScheduleItems(ObservableArrayList ProgramVMScheduleItems, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true makes ViewDataBinding request a
        // rebind, while false ignores the event.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgramVMStatusLiveData(MutableLiveData ProgramVMStatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
