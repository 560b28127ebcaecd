/*
 * Binds the track list screen to a TrackListVM. The view-model's status LiveData sets the loading
 * view's state, and its observable item list is passed with the view-model to
 * BindingAdapters.setupRecycler. Dirty bits are 1 list changed, 2 status changed, 4 view-model set
 * and 8 full invalidate, set by the change callbacks, setVariable and invalidateAll.
 * executeBindings snapshots and clears them, then redoes the recycler setup for mask 13, the view
 * state for mask 14 and the loading phase only for bit 8.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ObservableArrayList;

import app.loading.click.LoadingPhase;
import app.loading.click.ViewState;
import app.common.adapters.BindingAdapters;

import com.gallaria.ui.fragment.tracklist.TrackListVM;
import com.gallaria.view.loading.LoadingView;

import cz.anywhere.radiospin.R;

import ui.recycler.LayoutProvider;

public class TrackListBinding extends TrackListBindingBase {

    public long dirtyFlags = -1L;

    public TrackListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots found by tag: 0 the loading view, 1 the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TrackListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Two local fields: 0 the item list, registered as an observable list, and 1 the status
        // LiveData.
        super(bindingComponent, root, 2,
                (LoadingView) bindings[0],
                (RecyclerView) bindings[1]);
        loadingView.setTag(null);
        trackRecyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return onChangeTrackListVMTrackItems((ObservableArrayList) variable, fieldId);
            }
            case 1: {
                return onChangeTrackListVMStatusLiveData((MutableLiveData) variable, fieldId);
            }
        }
    }

    private boolean onChangeTrackListVMTrackItems(ObservableArrayList trackListVMTrackItems, int fieldId) {
        // Only field id 0 is taken; other ids return false.
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeTrackListVMStatusLiveData(MutableLiveData trackListVMStatusLiveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 2 is the layout's view-model
        if (2 == variableId) {
            // The cast throws ClassCastException for a non-TrackListVM; null is accepted.
            trackListVM = (TrackListVM) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrackListVM trackListVM = this.trackListVM;
        ObservableArrayList<LayoutProvider> trackListVMTrackItems = null;
        LiveData trackListVMStatusLiveData = null;
        ViewState viewState = null;
        // 15 = 1|2|4|8, every bit used here.
        long allFlags = 15L;

        if ((dirtyFlags & allFlags) != 0) {

            if ((dirtyFlags & 13L) != 0) {
                trackListVMTrackItems = trackListVM != null ?
                        trackListVM.trackItems:
                        null;
                // updateRegistration is used rather than the LiveData variant because trackItems
                // is an ObservableArrayList; its changes come back as local field 0.
                updateRegistration(0, trackListVMTrackItems);
            }
            // 14 = 2|4|8. Example: a list change alone sets 1, and 1 & 14 = 0, so the status is
            // not read again.
            if ((dirtyFlags & 14L) != 0) {
                trackListVMStatusLiveData = trackListVM != null ?
                        trackListVM.statusLiveData:
                        null;
                updateLiveDataRegistration(1, trackListVMStatusLiveData);
                if (trackListVMStatusLiveData != null) {
                    viewState = (ViewState) trackListVMStatusLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 8L) != 0) {
            // Reset to Normal once per full invalidate, not on status changes.
            BindingAdapters.setLoadingPhase(loadingView, LoadingPhase.Normal);
        }


        if ((dirtyFlags & 14L) != 0) {
            BindingAdapters.setViewState(loadingView, viewState);
        }



        if ((dirtyFlags & 13L) != 0) {
            // 13 = 1|4|8: any list change runs setupRecycler again with the current view-model and
            // list; the three trailing arguments are always null.
            BindingAdapters.setupRecycler(trackRecyclerView, trackListVM, trackListVMTrackItems, null, null, null);
        }
    }


}
