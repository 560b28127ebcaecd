/*
 * Abstract data-binding base for the send-message screen. Its constructor takes the four text
 * inputs, the send button, the selected-image view, the media-type and record include bindings,
 * the parent layouts, a loading view, two text views and a divider, and it keeps them in final
 * fields. sendMessageVM is the one non-final member, and the concrete subclass assigns it in
 * setVariable().
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.ui.fragment.sendmessage.SendMessageVM;
import com.gallaria.view.loading.LoadingView;

public abstract class SendMessageBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText phoneInput;
    public final SendMessageBindingBase mediaTypeLayout;
    public final RecordBindingBase recordLayout;
    public final LoadingView loadingView;
    public final ConstraintLayout parentLayout;
    public final LinearLayout layoutSendMessageParent;
    public final AppCompatImageButton sendButton;
    public SendMessageVM sendMessageVM;
    public final AppCompatImageView selectedImage;
    public final AppCompatEditText messageInput;
    public final AppCompatEditText nameInput;

    /**
     * The parameter order differs from the field order. The subclass casts slots of its bindings
     * array into exactly this order, so reordering here means reordering the casts there as well.
     */
    public SendMessageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText messageInput, AppCompatEditText emailInput, AppCompatEditText phoneInput, AppCompatEditText nameInput, AppCompatImageButton sendButton, AppCompatImageView selectedImage, SendMessageBindingBase mediaTypeLayout, RecordBindingBase recordLayout, ConstraintLayout parentLayout, LinearLayout sendMessageLayout, LoadingView loadingView, MaterialTextView descriptionText, MaterialTextView titleText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.messageInput = messageInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.sendButton = sendButton;
        this.selectedImage = selectedImage;
        this.mediaTypeLayout = mediaTypeLayout;
        this.recordLayout = recordLayout;
        this.parentLayout = parentLayout;
        // The LinearLayout passed in as sendMessageLayout is kept under the field name
        // layoutSendMessageParent.
        this.layoutSendMessageParent = sendMessageLayout;
        this.loadingView = loadingView;
        this.divider = divider;
    }
}
