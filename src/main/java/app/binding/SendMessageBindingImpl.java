/*
 * Binds the send-message layout to a SendMessageVM in both directions. setVariable() and the
 * LiveData callbacks in onFieldChange() OR bits into mDirtyFlags. When a rebind runs,
 * executeBindings() takes and clears those bits under the lock, reads only the LiveData whose bits
 * are set and re-registers observers on them. It then writes texts, visibilities, the view state
 * and the view model to the views and to the three included bindings. Text watchers push edits
 * back into the message manager's LiveData, and the send button goes through onItemClick().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.ui.fragment.sendmessage.SendMessageVM;
import com.gallaria.view.loading.LoadingView;

import app.audio.AudioRecorder;
import app.loading.click.LoadingPhase;
import app.loading.click.ViewState;
import app.sendmessage.data.RadioMessageSender;
import app.ui.common.click.ClickDelegate;
import app.common.adapters.BindingAdapters;
import cz.anywhere.radiospin.R;

/**
 * Bit map of mDirtyFlags: 1 email, 2 record include, 4 status, 8 phone, 16 photo, 32 media-type
 * include, 64 messageText, 128 userName, 256 recording, 512 VM, 1024 first pass. 2048 means not
 * recording and 4096 recording; these two are set only on a local copy inside executeBindings().
 */
public class SendMessageBindingImpl extends SendMessageBinding implements ClickDelegate.ClickHandler {
    /**
     * There are sixteen binding slots. Slots 4 and 5 are the parents of the included layouts, and
     * the static block below fills them in.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    /**
     * Maps ids of views that have no binding expression, but must still be located by mapBindings,
     * to slots 13 to 15.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor as a ClickDelegate that gets this binding as its handler and
     * source id 1.
     */
    public final View.OnClickListener clickCallback;
    /**
     * Pending-update bits as laid out in the class comment; after the constructor, every read and
     * write takes the instance lock.
     */
    public long mDirtyFlags;
    /**
     * Binding of the included selected-image layout in slot 10; the visibility of its root follows
     * the photo path.
     */
    public final ViewSendMessageBinding mboundView1;
    public final ConstraintLayout mboundView4;
    public InverseBindingListener messageTextWatcher;
    public InverseBindingListener emailTextWatcher;
    public InverseBindingListener phoneTextWatcher;
    public InverseBindingListener nameTextWatcher;

    static {
        // Slot 4 hosts two includes whose bindings land in slots 11 and 12. The names, slots and
        // layout ids must match position by position.
        sIncludes.setIncludes(4, new String[]{"layout_send_message_media_type", "layout_send_message_record"}, new int[]{11, 12}, new int[]{R.layout.layout_send_message_media_type, R.layout.layout_send_message_record});
        // Slot 5 hosts the selected-image include, which is bound into slot 10.
        sIncludes.setIncludes(5, new String[]{"layout_send_msg_selected_img"}, new int[]{10}, new int[]{R.layout.layout_send_msg_selected_img});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSendMessageParent, 13);
        sViewsWithIds.put(R.id.txt_send_msg_title, 14);
        sViewsWithIds.put(R.id.txt_send_msg_description, 15);
    }

    /**
     * mapBindings fills a 16-entry array from the view tree using sIncludes and sViewsWithIds, and
     * the private constructor then takes each view out of it by index.
     */
    public SendMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SendMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 9 covers local field ids 0 to 8, which are the cases handled in
        // onFieldChange().
        super(bindingComponent, root, 9, (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[1], (AppCompatImageButton) bindings[9], (AppCompatImageView) bindings[8], (SendMessageBindingBase) bindings[11], (RecordBindingBase) bindings[12], (ConstraintLayout) bindings[5], (LinearLayout) bindings[13], (LoadingView) bindings[0], (MaterialTextView) bindings[15], (MaterialTextView) bindings[14], (View) bindings[7]);
        // Each input is paired with one message-manager LiveData in both directions: message with
        // messageText, email with userEmail, phone with userPhone, name with userName.
        // executeBindings() fills each input from the same LiveData its watcher writes to. With no
        // VM bound, edits are dropped.
        this.messageTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(SendMessageBindingImpl.this.messageInput);
                SendMessageVM sendMessageVM = SendMessageBindingImpl.this.sendMessageVM;
                if (sendMessageVM != null) {
                    MutableLiveData<String> liveData = sendMessageVM.getMessageManager().messageText;
                    // A message manager whose matching field is null drops the edit as well.
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        this.emailTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(SendMessageBindingImpl.this.emailInput);
                SendMessageVM sendMessageVM = SendMessageBindingImpl.this.sendMessageVM;
                if (sendMessageVM != null) {
                    MutableLiveData<String> liveData = sendMessageVM.getMessageManager().userEmail;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        this.phoneTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(SendMessageBindingImpl.this.phoneInput);
                SendMessageVM sendMessageVM = SendMessageBindingImpl.this.sendMessageVM;
                if (sendMessageVM != null) {
                    MutableLiveData<String> liveData = sendMessageVM.getMessageManager().userPhone;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        this.nameTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(SendMessageBindingImpl.this.nameInput);
                SendMessageVM sendMessageVM = SendMessageBindingImpl.this.sendMessageVM;
                if (sendMessageVM != null) {
                    MutableLiveData<String> liveData = sendMessageVM.getMessageManager().userName;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
            }
        };
        // Starts as all bits set, but invalidateAll() at the end overwrites it with exactly 1024.
        this.mDirtyFlags = -1;
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.messageInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.nameInput.setTag(null);
        this.sendButton.setTag(null);
        this.selectedImage.setTag(null);
        // Included bindings are registered as children of this one. Their own executeBindings is
        // triggered explicitly at the end of executeBindings().
        setContainedBinding(this.mediaTypeLayout);
        setContainedBinding(this.recordLayout);
        this.parentLayout.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView1 = (ViewSendMessageBinding) bindings[10];
        setContainedBinding(this.mboundView1);
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickDelegate(this, 1);
        // invalidateAll() must stay last, because it calls invalidateAll() on mboundView1, which
        // is assigned only a few lines above.
        invalidateAll();
    }

    /**
     * Send button handler. While the record service reports recording, a press finishes the
     * recording with true instead of sending; otherwise it sends the message. With no VM bound it
     * does nothing, and sourceId and view are not consulted.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        SendMessageVM sendMessageVM = this.sendMessageVM;
        if (sendMessageVM != null) {
            if (sendMessageVM.getRecordService().isRecording()) {
                sendMessageVM.finishRecording(true);
            } else {
                sendMessageVM.sendMessage();
            }
        }
    }

    /**
     * The flags are copied and cleared under the lock before any work is done. Changes that arrive
     * during the pass set fresh bits and are kept for a later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SendMessageVM vm = this.sendMessageVM;
        RadioMessageSender messageManager;
        String emailText;
        String phoneText;
        LiveData photoPathLiveData;
        String photoPathText;
        String messageTextValue;
        String userNameText;
        ViewState viewState;
        boolean isRecording;
        int recordingVisibility;
        int photoVisibility;
        boolean hasMedia;
        // 2013 = 1+4+8+16+64+128+256+512+1024, which is every bit this pass reads except the
        // record include (2) and the media-type include (32).
        if ((dirtyFlags & 2013) != 0) {
            // 1753 is the bits that need the message manager: email, phone, photo, messageText,
            // userName, VM and first pass.
            if ((dirtyFlags & 1753) != 0) {
                if (vm != null) {
                    messageManager = vm.getMessageManager();
                } else {
                    messageManager = null;
                }
                // Example: a change to userEmail sets bit 1. Since 1 & 1537 is nonzero, only email
                // is read again and written to emailInput.
                if ((dirtyFlags & 1537) != 0) {
                    LiveData emailLiveData;
                    if (messageManager != null) {
                        emailLiveData = messageManager.userEmail;
                    } else {
                        emailLiveData = null;
                    }
                    // Re-registering under local id 0 moves the observer to the current LiveData,
                    // or drops it when that is null. onFieldChange() maps id 0 back to bit 1.
                    updateLiveDataRegistration(0, emailLiveData);
                    if (emailLiveData != null) {
                        emailText = (String) emailLiveData.getValue();
                    } else {
                        emailText = null;
                    }
                } else {
                    emailText = null;
                }
                // 1544 = phone 8 plus VM 512 plus first pass 1024.
                if ((dirtyFlags & 1544) != 0) {
                    LiveData phoneLiveData;
                    if (messageManager != null) {
                        phoneLiveData = messageManager.userPhone;
                    } else {
                        phoneLiveData = null;
                    }
                    updateLiveDataRegistration(3, phoneLiveData);
                    if (phoneLiveData != null) {
                        phoneText = (String) phoneLiveData.getValue();
                    } else {
                        phoneText = null;
                    }
                } else {
                    phoneText = null;
                }
                // 1552 = photo 16 plus 512 plus 1024.
                if ((dirtyFlags & 1552) != 0) {
                    if (messageManager != null) {
                        photoPathLiveData = messageManager.photoPath;
                    } else {
                        photoPathLiveData = null;
                    }
                    updateLiveDataRegistration(4, photoPathLiveData);
                    if (photoPathLiveData != null) {
                        photoPathText = (String) photoPathLiveData.getValue();
                    } else {
                        photoPathText = null;
                    }
                    // Only null counts as no photo. An empty string still makes hasMedia true.
                    if (photoPathText != null) {
                        hasMedia = true;
                    } else {
                        hasMedia = false;
                    }
                    // The result is applied to the root of mboundView1 near the end of the pass.
                    photoVisibility = BindingAdapters.toVisibility(hasMedia);
                } else {
                    photoPathLiveData = null;
                    photoPathText = null;
                    hasMedia = false;
                    photoVisibility = 0;
                }
                // 1600 = messageText 64 plus 512 plus 1024; the userName mask 1664 below is 128
                // plus the same two bits.
                if ((dirtyFlags & 1600) != 0) {
                    LiveData messageTextLiveData;
                    if (messageManager != null) {
                        messageTextLiveData = messageManager.messageText;
                    } else {
                        messageTextLiveData = null;
                    }
                    updateLiveDataRegistration(6, messageTextLiveData);
                    if (messageTextLiveData != null) {
                        messageTextValue = (String) messageTextLiveData.getValue();
                    } else {
                        messageTextValue = null;
                    }
                } else {
                    messageTextValue = null;
                }
                if ((dirtyFlags & 1664) != 0) {
                    LiveData userNameLiveData;
                    if (messageManager != null) {
                        userNameLiveData = messageManager.userName;
                    } else {
                        userNameLiveData = null;
                    }
                    updateLiveDataRegistration(7, userNameLiveData);
                    if (userNameLiveData != null) {
                        userNameText = (String) userNameLiveData.getValue();
                    } else {
                        userNameText = null;
                    }
                } else {
                    userNameText = null;
                }
            } else {
                messageManager = null;
                emailText = null;
                messageTextValue = null;
                userNameText = null;
                phoneText = null;
                photoPathLiveData = null;
                photoPathText = null;
                hasMedia = false;
                photoVisibility = 0;
            }
            // 1540 = status 4 plus 512 plus 1024. The status LiveData hangs off the VM itself
            // rather than the message manager, so it is read outside the 1753 block.
            if ((dirtyFlags & 1540) != 0) {
                LiveData statusLiveData;
                if (vm != null) {
                    statusLiveData = vm.statusLiveData;
                } else {
                    statusLiveData = null;
                }
                updateLiveDataRegistration(2, statusLiveData);
                if (statusLiveData != null) {
                    viewState = (ViewState) statusLiveData.getValue();
                } else {
                    viewState = null;
                }
            } else {
                viewState = null;
            }
            // 1808 = recording 256 plus photo 16 plus 512 and 1024. A photo change alone must
            // also redo the divider and media-type layout.
            long recordingFlags = dirtyFlags & 1808;
            if (recordingFlags != 0) {
                AudioRecorder recorder;
                if (vm != null) {
                    recorder = vm.getRecordService();
                } else {
                    recorder = null;
                }
                LiveData recordingLiveData;
                if (recorder != null) {
                    recordingLiveData = recorder.isRecordingLive();
                } else {
                    recordingLiveData = null;
                }
                updateLiveDataRegistration(8, recordingLiveData);
                Boolean recordingValue;
                if (recordingLiveData != null) {
                    recordingValue = (Boolean) recordingLiveData.getValue();
                } else {
                    recordingValue = null;
                }
                // A missing recorder, a missing LiveData and a null value all count as not
                // recording.
                if (recordingValue == null) {
                    isRecording = false;
                } else {
                    isRecording = recordingValue;
                }
                // Exactly one of 2048 or 4096 is added to the local copy, so the block below can
                // test the recording state as a bit.
                if (recordingFlags != 0) {
                    if (isRecording) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // 1792 leaves out the photo bit, so a photo change alone does not touch the
                // record layout or the selected image.
                if ((dirtyFlags & 1792) != 0) {
                    recordingVisibility = BindingAdapters.toVisibility(isRecording);
                } else {
                    recordingVisibility = 0;
                }
            } else {
                isRecording = false;
                recordingVisibility = 0;
            }
        } else {
            messageManager = null;
            emailText = null;
            messageTextValue = null;
            userNameText = null;
            viewState = null;
            recordingVisibility = 0;
            isRecording = false;
            phoneText = null;
            photoVisibility = 0;
            photoPathLiveData = null;
            photoPathText = null;
            hasMedia = false;
        }
        // not recording: the photo decides the layout
        if ((dirtyFlags & 2048) != 0) {
            // Needed when only recording changed. Bit 256 skips the photo block, so hasMedia
            // would still be false. Example: a recording stops while a photo is set. Without this
            // block the divider would hide.
            if (vm != null) {
                messageManager = vm.getMessageManager();
            }
            if (messageManager != null) {
                photoPathLiveData = messageManager.photoPath;
            }
            // Registering local id 4 again keeps the photo observer attached even when this pass
            // skipped the photo block.
            updateLiveDataRegistration(4, photoPathLiveData);
            // When the LiveData is null, photoPathText is used instead. In every path that leads
            // here it is also null, so hasMedia ends false.
            if ((photoPathLiveData != null ? (String) photoPathLiveData.getValue() : photoPathText) != null) {
                hasMedia = true;
            } else {
                hasMedia = false;
            }
        }
        // Same mask as recordingFlags. The 2048 and 4096 bits added since then lie outside 1808,
        // so the value does not change.
        long layoutFlags = dirtyFlags & 1808;
        int dividerVisibility;
        int mediaTypeVisibility;
        if (layoutFlags != 0) {
            // Recording forces the media layout: the divider shows and the media type hides,
            // whatever the photo.
            if (isRecording) {
                hasMedia = true;
            }
            boolean hideMediaType = !hasMedia;
            dividerVisibility = BindingAdapters.toVisibility(hasMedia);
            mediaTypeVisibility = BindingAdapters.toVisibility(hideMediaType);
        } else {
            dividerVisibility = 0;
            mediaTypeVisibility = 0;
        }
        // Texts are written only for bits that changed, so an update to one source does not
        // rewrite the other inputs.
        if ((dirtyFlags & 1600) != 0) {
            TextViewBindingAdapter.setText(this.messageInput, messageTextValue);
        }
        // Bit 1024 is set only by invalidateAll(). Watchers, the click listener and the Normal loading phase
        // are therefore attached on the first pass or after invalidateAll() is called again.
        if ((dirtyFlags & 1024) != 0) {
            // setTextWatcher with null before, on and after callbacks attaches only the inverse
            // listener that copies the text back into the LiveData.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.messageTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameTextWatcher);
            this.sendButton.setOnClickListener(this.clickCallback);
            BindingAdapters.setLoadingPhase(this.loadingView, LoadingPhase.Normal);
        }
        if ((dirtyFlags & 1537) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        if ((dirtyFlags & 1544) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneText);
        }
        if ((dirtyFlags & 1664) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, userNameText);
        }
        // 1792 = recording 256 plus 512 plus 1024. The record layout and the selected image share
        // recordingVisibility.
        if ((dirtyFlags & 1792) != 0) {
            this.selectedImage.setVisibility(recordingVisibility);
            this.recordLayout.getRoot().setVisibility(recordingVisibility);
        }
        if (layoutFlags != 0) {
            this.mediaTypeLayout.getRoot().setVisibility(mediaTypeVisibility);
            this.divider.setVisibility(dividerVisibility);
        }
        // 1536 = VM 512 plus first pass 1024. The same VM is handed to all three includes.
        if ((dirtyFlags & 1536) != 0) {
            this.mediaTypeLayout.setViewModel(vm);
            this.recordLayout.setViewModel(vm);
            this.mboundView1.setViewModel(vm);
        }
        if ((dirtyFlags & 1540) != 0) {
            // A null viewState reaches the adapter when the VM or its status LiveData is absent.
            BindingAdapters.setViewState(this.loadingView, viewState);
        }
        if ((dirtyFlags & 1552) != 0) {
            this.mboundView1.getRoot().setVisibility(photoVisibility);
        }
        // Each included binding runs its own pending bindings after the parent has given it the
        // view model and visibility.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mediaTypeLayout);
        executeBindingsOn(this.recordLayout);
    }

    /**
     * Returns true if this binding has dirty bits or any of the three includes does; the lock is
     * released before the includes are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mediaTypeLayout.hasPendingBindings()) {
            return true;
        }
        if (this.recordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 1024, which every mask read in executeBindings() contains, so the next pass
     * re-reads every source and re-attaches the watchers. The three includes are invalidated as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024;
        }
        this.mboundView1.invalidateAll();
        this.mediaTypeLayout.invalidateAll();
        this.recordLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Maps a local field id n, from 0 to 8, to dirty bit 1 << n. Only fieldId 0, a change of the
     * whole object, is handled; any other fieldId or an unknown local id returns false. Example:
     * the recording LiveData registered under id 8 sets bit 256.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                MutableLiveData emailLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                RecordBindingBase recordBinding = (RecordBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                MutableLiveData statusLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                MutableLiveData phoneLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                MutableLiveData photoPathLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                SendMessageBindingBase mediaTypeBinding = (SendMessageBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                MutableLiveData messageTextLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                MutableLiveData userNameLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                MutableLiveData recordingLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    /**
     * The owner is passed on to all three includes, so their LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mediaTypeLayout.setLifecycleOwner(lifecycleOwner);
        this.recordLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 2 is accepted, and its value is stored as the view model. Bit 512 then
     * makes the next pass re-read every source reached through the VM. Any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 != variableId) {
            return false;
        }
        this.sendMessageVM = (SendMessageVM) variable;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
