/*
 * Binds a program detail screen to a ProgramDetailVM, showing its title, subtitle and description
 * LiveData in three text views. Each LiveData has its own observer slot, and a change sets one
 * dirty bit. executeBindings then re-reads and re-renders only the fields whose masks that bit
 * hits. setVariable sets the view-model bit and invalidateAll sets the full bit; either one
 * refreshes every field.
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

import app.common.adapters.BindingAdapters;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.ui.fragment.program.detail.ProgramDetailVM;

import cz.anywhere.radiospin.R;

public class ProgramDetailBinding extends BaseProgramDetailBinding {
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final MaterialTextView descriptionView;
    // Do not modify long
    public long mDirtyFlags = -1L;

    public ProgramDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Four entries: 0 the container, 1 subtitle, 2 title and 3 description, cast in the
        // constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ProgramDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, one per LiveData: 0 title, 1 subtitle, 2 description, matching
        // onFieldChange.
        super(bindingComponent, root, 3, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container = linearLayout;
        this.container.setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) bindings[3];
        this.descriptionView = materialTextView;
        this.descriptionView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);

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
            // 0x10 is in every mask, so it alone refreshes all three texts and re-registers all
            // three observers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them under the lock, so a change during the pass starts a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ProgramDetailVM programDetailVM = mProgramDetailVM;

        long temp0;

        // Every value defaults to null and is filled only when its mask hits. Each view is written
        // under the same mask, so a field that did not change never receives a null.
        String programDetailVMSubtitleDataValue = null;
        LiveData<String> programDetailVMDescriptionData = null;
        LiveData<String> programDetailVMTitleData = null;
        String programDetailVMTitleDataValue = null;
        String programDetailVMDescriptionDataValue = null;
        LiveData<String> programDetailVMSubtitleData = null;

        // Each inner mask is one data bit plus 0x8 and 0x10: 0x19 for title, 0x1a for subtitle,
        // 0x1c for description. 0x4 alone touches only descriptionView. A new view model (0x8)
        // refreshes all three.
        if ((temp0 = (dirtyFlags & 0x1fL)) != 0) {
            // Runs for a title change (0x1), a new view model (0x8) or full invalidation (0x10).
            if ((temp0 = (dirtyFlags & 0x19L)) != 0) {
                if (programDetailVM != null) {
                    programDetailVMTitleData = programDetailVM.titleData;
                }
                // Re-points slot 0 at the current title LiveData; with no view model it is passed
                // null, which stops observing the old one.
                updateLiveDataRegistration(0, programDetailVMTitleData);

                if (programDetailVMTitleData != null) {
                    // read programDetailVM.titleData.getValue()
                    programDetailVMTitleDataValue = programDetailVMTitleData.getValue();
                }
            }
            if ((temp0 = (dirtyFlags & 0x1aL)) != 0) {
                if (programDetailVM != null) {
                    programDetailVMSubtitleData = programDetailVM.subtitleData;
                }
                updateLiveDataRegistration(1, programDetailVMSubtitleData);

                if (programDetailVMSubtitleData != null) {
                    // read programDetailVM.subtitleData.getValue()
                    programDetailVMSubtitleDataValue = programDetailVMSubtitleData.getValue();
                }
            }
            if ((temp0 = (dirtyFlags & 0x1cL)) != 0) {
                if (programDetailVM != null) {
                    programDetailVMDescriptionData = programDetailVM.descriptionData;
                }
                updateLiveDataRegistration(2, programDetailVMDescriptionData);

                if (programDetailVMDescriptionData != null) {
                    // read programDetailVM.descriptionData.getValue()
                    programDetailVMDescriptionDataValue = programDetailVMDescriptionData.getValue();
                }
            }
        }
        if ((temp0 = (dirtyFlags & 0x1cL)) != 0) {
            // The description goes into descriptionView through setTextOrHide. Null is passed when
            // there is no view model or no value.
            BindingAdapters.setTextOrHide(this.descriptionView, programDetailVMDescriptionDataValue);
        }
        // Example: a subtitle change sets 0x2. Then 0x2 & 0x1a = 2, but 0x2 & 0x19 and 0x2 & 0x1c
        // are both 0, so only subtitleView gets setText.
        if ((temp0 = (dirtyFlags & 0x1aL)) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and null
            // shows as empty text.
            TextViewBindingAdapter.setText(this.subtitleView, programDetailVMSubtitleDataValue);
        }
        if ((temp0 = (dirtyFlags & 0x19L)) != 0) {
            TextViewBindingAdapter.setText(this.titleView, programDetailVMTitleDataValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is taken; other ids return false. Null is stored too, and the next
        // pass then feeds null to all three views.
        if (2 == variableId) {
            this.mProgramDetailVM = (ProgramDetailVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
        // Unknown slots return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0:
                return onChangeProgramDetailVMTitleData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeProgramDetailVMSubtitleData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeProgramDetailVMDescriptionData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgramDetailVMTitleData(MutableLiveData programDetailVMTitleData, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true tells ViewDataBinding to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgramDetailVMSubtitleData(MutableLiveData programDetailVMSubtitleData, int fieldId) {
        // Marks bit 0x2, which only the subtitle mask 0x1a contains.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgramDetailVMDescriptionData(MutableLiveData programDetailVMDescriptionData, int fieldId) {
        // Marks bit 0x4, which only the description mask 0x1c contains.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
