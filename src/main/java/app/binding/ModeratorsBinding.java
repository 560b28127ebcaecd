/*
 * Binds the moderators screen, where a ModeratorsVM supplies an observable team list for the
 * RecyclerView and a status LiveData for the LoadingView. setVariable, onFieldChange and
 * invalidateAll only set bits in mDirtyFlags. executeBindings snapshots and clears those bits,
 * re-registers the affected fields and passes their values to BindingAdapters. Observers are
 * attached only inside executeBindings, so field changes are seen only after a pass has run with a
 * view model.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ObservableArrayList;

import com.gallaria.ui.fragment.moderators.ModeratorsVM;
import com.gallaria.view.loading.LoadingView;

import cz.anywhere.radiospin.R;

import app.common.adapters.BindingAdapters;
import app.loading.click.LoadingPhase;
import app.loading.click.ViewState;
import ui.recycler.LayoutProvider;

/**
 * Observes two fields by local id: 0 is teamData and 1 is statusLiveData. This is the reverse
 * of InterviewsBinding's order.
 */
public class ModeratorsBinding extends AbstractModeratorsBinding {

    /**
     * Bits: 1 teamData changed, 2 status changed, 4 viewModel replaced, 8 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ModeratorsBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the LoadingView and index 1 is the RecyclerView. The
        // local field count of 2 matches the two observed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped once by mapBindings
    private ModeratorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (LoadingView) bindings[0], (RecyclerView) bindings[1]);
        loadingView.setTag(null);
        recyclerView.setTag(null);

        // Stores the binding on its root view, then marks everything dirty for the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {

        boolean variableSet = true;

        // Id 2 replaces viewModel. Bit 4 is in both mask 13 and mask 14, so the next pass rebinds
        // both the list and the status from the new model.
        if (2 == variableId) {
            viewModel = (ModeratorsVM) object;

            synchronized (this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 8, which every mask in executeBindings includes.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // The local id here is the one passed to updateRegistration or
                // updateLiveDataRegistration in executeBindings, which keeps each cast matching
                // its field.
                return onChangeViewModelTeamData((ObservableArrayList<LayoutProvider>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelStatusLiveData((LiveData<ViewState>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only fieldId 0 marks teamData dirty. Other ids return false.
     */
    private boolean onChangeViewModelTeamData(ObservableArrayList<LayoutProvider> teamData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Follows the same rule as the teamData handler but sets bit 2. LiveData listeners report
     * fieldId 0 for each new value.
     */
    private boolean onChangeViewModelStatusLiveData(LiveData<ViewState> viewStateLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long lDirtyFlags = 0;
        LiveData<ViewState> lVmStatusLiveData = null;
        ViewState viewModelStatusLiveData = null;
        ObservableArrayList<LayoutProvider> viewModelTeamData = null;
        // Reading and clearing under the lock means a change that arrives mid-bind sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized (this) {
            lDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ModeratorsVM viewModel = this.viewModel;

        // 15 is all four bits. 13 = 8|4|1 re-reads teamData, and 14 = 8|4|2 re-reads status.
        if ((lDirtyFlags & 15) != 0) {
            if ((lDirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    viewModelTeamData = viewModel.teamData;
                }
                // teamData is registered as a plain observable, not as LiveData. A null value
                // detaches any earlier observer.
                updateRegistration(0, viewModelTeamData);
            }
            if ((lDirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    lVmStatusLiveData = viewModel.statusLiveData;
                }
                // The LiveData observer attaches only if a lifecycle owner has been set on the
                // binding.
                updateLiveDataRegistration(1, lVmStatusLiveData);

                if (lVmStatusLiveData != null) {
                    viewModelStatusLiveData = lVmStatusLiveData.getValue();
                }
            }
        }

        // Only bit 8 resets the loading phase to Normal, so this happens on the first pass and
        // after invalidateAll, before the status is applied below.
        if ((lDirtyFlags & 8) != 0) {

            BindingAdapters.setLoadingPhase(this.loadingView, LoadingPhase.Normal);
        }
        if ((lDirtyFlags & 14) != 0) {

            // A null view model or a null LiveData passes a null ViewState here.
            BindingAdapters.setViewState(this.loadingView, viewModelStatusLiveData);
        }
        if ((lDirtyFlags & 13) != 0) {

            // When viewModel is null, teamData is null as well.
            BindingAdapters.setupRecycler(this.recyclerView, viewModel, viewModelTeamData, null, null, null);
        }

    }
}
