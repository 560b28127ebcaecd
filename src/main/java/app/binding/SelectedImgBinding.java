/*
 * Binds the selected-image screen to a SelectedImgVM. It shows the photo path held by the view
 * model's message manager and reflects the send status in the loading view. It also turns the
 * cancel, remove and send buttons into actions on the view model. Two LiveData slots feed dirty
 * bits, setVariable and invalidateAll set the others, and executeBindings rebinds only what the
 * bits reach. Clicks reach onItemClick, which reads the current view model at click time.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.adapters.BindingAdapters;
import app.loading.click.LoadingPhase;
import app.loading.click.LoadingState;
import app.loading.click.ViewState;
import app.sendmessage.SendMessageInitialState;
import app.sendmessage.SendMessageObserver;
import app.sendmessage.data.RadioMessageSender;
import app.sendmessage.state.SendMessageIdleState;
import app.ui.common.click.ClickDelegate;

import com.gallaria.ui.fragment.selectedimg.SelectedImgVM;
import com.gallaria.view.loading.LoadingView;

import cz.anywhere.radiospin.R;

/**
 * Dirty bits: 0x1 photo changed, 0x2 status changed, 0x4 view model set, 0x8 full invalidation.
 * Mask 0xd drives the image and 0xe the loading state.
 */
@SuppressWarnings({"unchecked","deprecation"})
public class SelectedImgBinding extends BaseSelectedImgBinding implements ClickDelegate.ClickHandler {

    // Built once in the constructor and attached only on a full-invalidation pass. The view model
    // is read in onItemClick at click time, so a new view model needs no reattach.
    @Nullable
    public final View.OnClickListener removeImageClickListener;
    @Nullable
    public final View.OnClickListener sendClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;

    // Do not modify long
    public long mDirtyFlags = -1L;

    public SelectedImgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries and no id map: 0 loading view, 1 image, 2 cancel, 3 remove image, 4 send.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SelectedImgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: slot 0 for the manager's photo and slot 1 for statusLiveData. They
        // match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageButton) bindings[3]
            , (AppCompatImageButton) bindings[4]
            , (ImageView) bindings[1]
            , (LoadingView) bindings[0]
        );

        this.cancelButton.setTag(null);
        this.removeImageButton.setTag(null);
        this.sendButton.setTag(null);
        this.imageView.setTag(null);
        this.loadingView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // listeners
        this.removeImageClickListener = new ClickDelegate(this, 2);
        // Ids 1, 2 and 3 pick the branch in onItemClick. They are wired in executeBindings to
        // cancel, remove image and send.
        this.sendClickListener = new ClickDelegate(this, 3);
        // All three listeners exist before invalidateAll, so the first full pass attaches non-null
        // listeners.
        this.cancelClickListener = new ClickDelegate(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // localize variables for thread safety
        @Nullable
        SelectedImgVM viewModel = mSelectedImgVM;
        // The switch picks the action by id; an unknown id or a null view model does nothing.
        boolean viewModelJavaLangObjectNull = false;

        switch (id) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);

                if (viewModelJavaLangObjectNull) {
                    // Cancel posts an idle state without touching the photo.
                    viewModel.postEvent(new SendMessageIdleState());
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);

                // Remove clears the photo path and then posts the initial state. While slot 0
                // observes that LiveData, the clear sets 0x1, so the image view rebinds with null.
                if (viewModelJavaLangObjectNull) {
                    // drop the selected image before leaving
                    viewModel.getMessageManager().photoPath.setValue(null);
                    viewModel.postEvent(new SendMessageInitialState());
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel != null);

                if (viewModelJavaLangObjectNull) {
                    // LoadingState is handed to statusLiveData before the request starts.
                    // The callback gets the same view model.
                    viewModel.statusLiveData.setValue(LoadingState.INSTANCE);
                    viewModel.subscribeSingle(viewModel.getMessageManager().sendRadioMessage(null), new SendMessageObserver(viewModel));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock; changes arriving during the pass set new
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            // clear temp flags
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // photoPathLiveData.getValue()
        String photoPath = null;
        // viewModelRadioSender
        RadioMessageSender viewModelRadioSender = null;
        // viewModel
        SelectedImgVM viewModel = mSelectedImgVM;
        // photoPathLiveData
        LiveData<String> photoPathLiveData = null;
        // viewModelStatusLiveData.getValue()
        ViewState viewModelStatusLiveDataGetValue = null;
        // viewModelStatusLiveData
        LiveData<ViewState> viewModelStatusLiveData = null;

        long temp0;

        if ((temp0 = (dirtyFlags & 0xfL)) != 0) {
            // A photo change alone (0x1) hits only this mask, so only the image reloads. A new
            // view model (0x4) hits both masks.
            if ((temp0 = (dirtyFlags & 0xdL)) != 0) {
                if (viewModel != null) {
                    // getMessageManager is called only when there is a view model; its photoPath
                    // becomes slot 0.
                    viewModelRadioSender = viewModel.getMessageManager();
                }
                // The photo is reached through the manager, so a null view model or manager
                // passes null to loadImage.
                if (viewModelRadioSender != null) {
                    photoPathLiveData = viewModelRadioSender.photoPath;
                }
                // Re-points slot 0 at the current photo LiveData. Null, as with no view model or
                // no manager, stops observing the old one.
                updateLiveDataRegistration(0, photoPathLiveData);

                if (photoPathLiveData != null) {
                    // read photoPathLiveData.getValue()
                    photoPath = photoPathLiveData.getValue();
                }
            }
            // Runs for a status change (0x2), a new view model (0x4) or full invalidation (0x8); a
            // photo change alone skips it, since 0x1 & 0xe = 0.
            if ((temp0 = (dirtyFlags & 0xeL)) != 0) {
                if (viewModel != null) {
                    viewModelStatusLiveData = viewModel.statusLiveData;
                }
                if (viewModelStatusLiveData != null) {
                    // read viewModel.statusLiveData.getValue()
                    viewModelStatusLiveDataGetValue = viewModelStatusLiveData.getValue();
                }
                // Slot 1 follows the view model's statusLiveData, the same LiveData that
                // onItemClick sets to LoadingState on send.
                updateLiveDataRegistration(1, viewModelStatusLiveData);
            }
        }
        // Only full invalidation attaches the click listeners and resets the loading phase to
        // Normal; setVariable (0x4) does neither.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.removeImageButton.setOnClickListener(removeImageClickListener);
            this.sendButton.setOnClickListener(sendClickListener);
            BindingAdapters.setLoadingPhase(this.loadingView, LoadingPhase.Normal);
        }
        if ((temp0 = (dirtyFlags & 0xdL)) != 0) {
            // photoPath is null unless mask 0xd hit above, and this write uses the same mask, so
            // an unrelated pass never blanks the image.
            BindingAdapters.loadImage(this.imageView, photoPath, null);
        }
        if ((temp0 = (dirtyFlags & 0xeL)) != 0) {
            // Example: send sets LoadingState, and slot 1 raises 0x2. Then 0x2 & 0xe = 2, so
            // setViewState gets LoadingState, and 0x2 & 0xd = 0, so the image is not reloaded.
            BindingAdapters.setViewState(this.loadingView, viewModelStatusLiveDataGetValue);
        }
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
            // Replaces the bits with 0x8, which every mask includes, so the next pass rebuilds
            // everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. The view model is stored even if null, and bit 0x4 refreshes
        // image and status but not the listeners.
        if (2 == variableId) {
            this.mSelectedImgVM = (SelectedImgVM) variable;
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
        // Slot 0 is the photo path and slot 1 the status, as registered in executeBindings; other
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedImgVMSendMessageManagerRadioMessage((MutableLiveData) object, fieldId);
            case 1:
                return onChangeSelectedImgVMStatusLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedImgVMSendMessageManagerRadioMessage(MutableLiveData selectedImgVMSendMessageManagerMessage, int fieldId) {
        // Only fieldId 0 is a value change; true asks ViewDataBinding for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedImgVMStatusLiveData(MutableLiveData selectedImgVMStatusLiveData, int fieldId) {
        // Bit 0x2 reaches only the status mask 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
