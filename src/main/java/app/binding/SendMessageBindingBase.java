/*
 * Base binding for the media-type picker of the send-message screen. It keeps the camera, gallery
 * and record buttons and the progress bar, and declares setViewModel so a subclass can store a
 * SendMessageVM.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

public abstract class SendMessageBindingBase extends ViewDataBinding {
    /**
     * Set by setViewModel in SendMessageMediaTypeBinding, which also marks it dirty and requests a
     * rebind; executeBindings and onItemClick read it from here.
     */
    public SendMessageVM viewModel;
    @NonNull
    public final AppCompatImageButton cameraButton;
    @NonNull
    public final AppCompatImageButton galleryButton;
    @NonNull
    public final AppCompatImageButton recordButton;
    @NonNull
    public final ProgressBar progressBar;

    public SendMessageBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     AppCompatImageButton cameraButton,
                                     AppCompatImageButton galleryButton,
                                     AppCompatImageButton recordButton,
                                     ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.recordButton = recordButton;
        this.progressBar = progressBar;
    }

    /**
     * null is accepted; the shown subclass then sets the progress to 0.
     */
    public abstract void setViewModel(@Nullable SendMessageVM viewModel);

}
