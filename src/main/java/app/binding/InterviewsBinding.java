/*
 * Binds the interviews screen, where an InterviewsVM supplies a status LiveData for the
 * LoadingView and an observable result list for the RecyclerView. Changes reach the binding in
 * three ways: setVariable for a new view model, onFieldChange for the two observed fields and
 * invalidateAll for everything. Each of them sets a bit in mDirtyFlags. executeBindings then
 * snapshots the bits, re-reads and re-registers only the affected fields, and passes the values
 * through BindingAdapters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ObservableArrayList;

import com.gallaria.ui.fragment.interviews.InterviewsVM;
import com.gallaria.view.loading.LoadingView;

import cz.anywhere.radiospin.R;

import app.common.adapters.BindingAdapters;
import app.loading.click.LoadingPhase;
import app.loading.click.ViewState;
import ui.recycler.LayoutProvider;

public class InterviewsBinding extends FragmentInterviewsBinding {

    /**
     * Bits: 1 means status changed, 2 results changed, 4 view model replaced and 8 full rebind.
     * The constructor's invalidateAll replaces the starting -1 with 8.
     */
    public long mDirtyFlags = -1L;

    public InterviewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped once by mapBindings
    private InterviewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: id 0 is statusLiveData and id 1 is results.
        super(bindingComponent, root, 2, (LoadingView) bindings[0], (RecyclerView) bindings[1]);
        loadingView.setTag(null);
        recyclerView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {

        boolean variableSet = true;

        // Id 2 is viewModel. Bit 4 makes the next pass re-read and re-register both fields, which
        // moves the observers off the old view model's fields.
        if (2 == variableId) {
            viewModel = (InterviewsVM) object;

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
                // LiveData and list listeners report fieldId 0, so only that value marks a field
                // dirty in the handlers below.
                return onChangeViewModelStatusLiveData((LiveData<ViewState>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelResults((ObservableArrayList<LayoutProvider>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelStatusLiveData(LiveData<ViewState> viewStateLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelResults(ObservableArrayList<LayoutProvider> results, int fieldId) {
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
        ObservableArrayList<LayoutProvider> viewModelResults = null;
        // Taking and clearing the flags under the lock means changes that arrive during binding
        // set new bits for a later pass and are not lost.
        synchronized (this) {
            lDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        InterviewsVM viewModel = this.viewModel;

        if ((lDirtyFlags & 15) != 0) {
            // 13 = 8|4|1 re-reads status, and 14 = 8|4|2 re-reads results.
            if ((lDirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    lVmStatusLiveData = viewModel.statusLiveData;
                }
                // LiveData is observed only once a lifecycle owner has been set on the binding.
                // Registering null detaches the earlier observer.
                updateLiveDataRegistration(0, lVmStatusLiveData);

                if (lVmStatusLiveData != null) {
                    viewModelStatusLiveData = lVmStatusLiveData.getValue();
                }
            }
            if ((lDirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    viewModelResults = viewModel.results;
                }
                updateRegistration(1, viewModelResults);
            }
        }

        // The loading phase is reset to Normal only on a full rebind, and this runs before the
        // view state is applied in the same pass.
        if ((lDirtyFlags & 8) != 0) {

            BindingAdapters.setLoadingPhase(this.loadingView, LoadingPhase.Normal);
        }
        if ((lDirtyFlags & 13) != 0) {

            BindingAdapters.setViewState(this.loadingView, viewModelStatusLiveData);
        }
        if ((lDirtyFlags & 14) != 0) {

            BindingAdapters.setupRecycler(this.recyclerView, viewModel, viewModelResults, null, null, null);
        }

    }
}
