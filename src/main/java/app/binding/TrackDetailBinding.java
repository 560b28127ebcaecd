/*
 * Binds a track detail layout to a TrackVM: the title, time and description LiveData fill the
 * title, subtitle and description views. The dirty bits are 1 title, 2 time and 4 description,
 * each set by its LiveData callback, plus 8 for a new view-model and 16 for a full invalidate.
 * executeBindings snapshots and clears them. For each value it reads, re-registers and writes only
 * when that value's own bit, bit 8 or bit 16 is set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.ui.fragment.tracklist.detail.TrackVM;

import cz.anywhere.radiospin.R;
import app.common.adapters.BindingAdapters;

public class TrackDetailBinding extends TrackDetailBindingBase {

    /**
     * These two views come from the slot array here, not from TrackDetailBindingBase.
     */
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final MaterialTextView descriptionView;
    public long dirtyFlags = -1L;

    public TrackDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots located by tag: 0 root layout, 1 title, 2 subtitle, 3 description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TrackDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Three local fields, one per observed LiveData: 0 title, 1 time, 2 description.
        super(bindingComponent, root, 3,
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[2]);
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        descriptionView = (MaterialTextView) bindings[3];
        descriptionView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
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
            // Bit 16 alone satisfies masks 25, 26 and 28, so all three values are loaded again.
            dirtyFlags = 16L;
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
                return onChangeTrackVMTitle((MutableLiveData) variable, fieldId);
            }
            case 1: {
                return onChangeTrackVMTime((MutableLiveData) variable, fieldId);
            }
            case 2: {
                return onChangeTrackVMDescription((MutableLiveData) variable, fieldId);
            }
        }
    }

    private boolean onChangeTrackVMTitle(MutableLiveData trackVMTitle, int fieldId) {
        // Only field id 0 sets the bit; each of these handlers returns false for any other id.
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeTrackVMTime(MutableLiveData trackVMTime, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeTrackVMDescription(MutableLiveData trackVMDescription, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 2 is the layout's view-model
        if (2 == variableId) {
            // A null TrackVM is allowed: each value is then read as null and every observation is
            // dropped.
            trackVM = (TrackVM) variable;
            synchronized (this) {
                // Bit 8 is in masks 25, 26 and 28, so a new view-model rebinds all three views.
                dirtyFlags |= 8L;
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
        TrackVM trackVM = this.trackVM;
        // 31 = 1|2|4|8|16, every bit this class sets.
        long allFlags = 31L;
        String descriptionValue = null;
        String titleValue = null;
        String timeValue = null;
        LiveData trackVMDescription = null;
        LiveData trackVMTitle = null;
        LiveData trackVMTime = null;

        if ((dirtyFlags & allFlags) != 0) {

            // 25 = 16|8|1. For example, if only title changed (flags 1), then 1 & 26 = 0 and 1
            // & 28 = 0, so only the title is re-read and set.
            if ((dirtyFlags & 25L) != 0) {
                trackVMTitle = trackVM != null ?
                        trackVM.title:
                        null;
                // Registering under local id 0 replaces any observation of a previous view-model's
                // title.
                updateLiveDataRegistration(0, trackVMTitle);
                if (trackVMTitle != null) {
                    titleValue = (String) trackVMTitle.getValue();
                }
            }

            // 26 = 16|8|2, for the time value shown in subtitleView.
            if ((dirtyFlags & 26L) != 0) {
                trackVMTime = trackVM != null ?
                        trackVM.time:
                        null;
                updateLiveDataRegistration(1, trackVMTime);
                if (trackVMTime != null) {
                    timeValue = (String) trackVMTime.getValue();
                }
            }

            // 28 = 16|8|4, for the description.
            if ((dirtyFlags & 28L) != 0) {
                trackVMDescription = trackVM != null ?
                        trackVM.description:
                        null;
                updateLiveDataRegistration(2, trackVMDescription);
                if (trackVMDescription != null) {
                    descriptionValue = (String) trackVMDescription.getValue();
                }
            }
        }

        if ((dirtyFlags & 28L) != 0) {
            // The description goes through setTextOrHide, while the title and time use plain
            // setText.
            BindingAdapters.setTextOrHide(descriptionView, descriptionValue);
        }
        if ((dirtyFlags & 25L) != 0) {
            TextViewBindingAdapter.setText(titleView, titleValue);
        }
        if ((dirtyFlags & 26L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, timeValue);
        }
    }

}
