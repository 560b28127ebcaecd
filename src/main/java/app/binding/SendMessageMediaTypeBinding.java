/*
 * Binds the media-type picker to a SendMessageVM. Gallery and camera clicks post an
 * ImageSourceState event, the record button gets an AudioTouchListener built from the view-model,
 * and two LiveData values drive the progress bar's progress and visibility. Dirty bits are 1
 * countdown changed, 2 busy changed, 4 view-model set and 8 full invalidate. The change callbacks,
 * setViewModel and invalidateAll set them, and executeBindings reads and clears them, redoing only
 * the parts whose mask matches.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.banner.AudioTouchListener;
import app.sendmessage.image.ImageSource;
import app.sendmessage.image.ImageSourceState;
import app.ui.common.click.ClickDelegate;
import app.common.adapters.BindingAdapters;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;
import com.gallaria.ui.viewmodel.BaseVM;

import cz.anywhere.radiospin.R;

public class SendMessageMediaTypeBinding extends SendMessageBindingBase implements ClickDelegate.ClickHandler {
    /**
     * Both listeners are ClickDelegates built with this binding and the ids 1 and 2, the ids that
     * onItemClick switches on.
     */
    @Nullable
    public final View.OnClickListener galleryClickListener;
    @Nullable
    public final View.OnClickListener cameraClickListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public SendMessageMediaTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all located by tag since no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SendMessageMediaTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Parameter order is camera, gallery, record, progress, so slot 2 is the camera button and
        // slot 1 the gallery button.
        super(bindingComponent, root, 2,
                (AppCompatImageButton) bindings[2],
                (AppCompatImageButton) bindings[1],
                (AppCompatImageButton) bindings[3],
                (ProgressBar) bindings[4]);
        cameraButton.setTag(null);
        galleryButton.setTag(null);
        recordButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the first pass (bit 8 set) attaches non-null listeners.
        galleryClickListener = new ClickDelegate(this, 1);
        cameraClickListener = new ClickDelegate(this, 2);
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
        // Local ids match the registrations in executeBindings: 0 is recordCountdown and 1 is
        // isBusy.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return onChangeViewModelRecordCountdown((MutableLiveData) variable, fieldId);
            }
            case 1: {
                return onChangeViewModelIsBusy((MutableLiveData) variable, fieldId);
            }
        }
    }

    private boolean onChangeViewModelRecordCountdown(MutableLiveData viewModelRecordCountdown, int fieldId) {
        // Only field id 0 sets bit 1; other ids are ignored.
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsBusy(MutableLiveData viewModelIsBusy, int fieldId) {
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
            // The cast throws ClassCastException for anything that is not a SendMessageVM.
            setViewModel((SendMessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final SendMessageVM viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is part of masks 13, 14 and 12, so a new view-model re-registers both LiveData
            // values and rebuilds the record touch listener.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int recordCountdown = 0;
        int progressBarVisibility = 0;
        LiveData viewModelRecordCountdown = null;
        Integer recordCountdownValue = null;
        SendMessageVM viewModel = this.viewModel;
        Boolean isBusyValue = null;
        boolean isBusy = false;
        LiveData viewModelIsBusy = null;

        if ((dirtyFlags & 15L) != 0) {


            // 13 = 1|4|8. Example: a busy change alone sets 2, and 2 & 13 = 0, so the countdown is
            // neither read again nor written.
            if ((dirtyFlags & 13L) != 0) {
                viewModelRecordCountdown = viewModel != null ?
                        viewModel.recordCountdown:
                        null;
                updateLiveDataRegistration(0, viewModelRecordCountdown);
                if (viewModelRecordCountdown != null) {
                    recordCountdownValue = (Integer) viewModelRecordCountdown.getValue();
                }

                // safeUnbox turns a null Integer into 0, so a missing view-model or countdown
                // value sets the progress to 0.
                recordCountdown = ViewDataBinding.safeUnbox(recordCountdownValue);
            }

            if ((dirtyFlags & 14L) != 0) {
                viewModelIsBusy = viewModel != null ?
                        viewModel.isBusy():
                        null;
                updateLiveDataRegistration(1, viewModelIsBusy);
                if (viewModelIsBusy != null) {
                    isBusyValue = (Boolean) viewModelIsBusy.getValue();
                }
                // A null Boolean leaves isBusy false.
                if (isBusyValue != null) {
                    isBusy = isBusyValue;
                }

                progressBarVisibility = BindingAdapters.toVisibility(isBusy);
            }
        }

        // Only on full invalidation: the listeners hold this binding and read viewModel at click
        // time, so a new view-model needs no new listeners.
        if ((dirtyFlags & 8L) != 0) {

            cameraButton.setOnClickListener(cameraClickListener);
            galleryButton.setOnClickListener(galleryClickListener);
        }
        if ((dirtyFlags & 12L) != 0) {
            // 12 = 4|8: a new listener is built for each new view-model, because the view-model is
            // handed to the listener when it is built.
            recordButton.setOnTouchListener(new AudioTouchListener(viewModel));

        }
        if ((dirtyFlags & 14L) != 0) {
            // Visibility follows isBusy through BindingAdapters.toVisibility.
            progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 13L) != 0) {
            progressBar.setProgress(recordCountdown);
        }
    }

    @Override
    public final void onItemClick(int id, @NonNull View v) {

        // Id 1 posts ImageSource.GALLERY and id 2 posts CAMERA, matching the delegates built in
        // the constructor.
        switch (id) {
            case 1: {
                BaseVM viewModel = this.viewModel;
                boolean vmAttached = viewModel != null ? true : false;
                // With no view-model attached the click does nothing.
                if (vmAttached) {
                    ImageSource gallery = ImageSource.GALLERY;
                    ImageSourceState galleryState = new ImageSourceState(gallery);
                    viewModel.postEvent(galleryState);

                }
                break;
            }
            case 2: {
                BaseVM viewModel = this.viewModel;
                boolean vmAttached = viewModel != null ? true : false;
                if (vmAttached) {
                    ImageSource camera = ImageSource.CAMERA;
                    ImageSourceState cameraState = new ImageSourceState(camera);
                    viewModel.postEvent(cameraState);

                }
                break;
            }
        }

    }
}
