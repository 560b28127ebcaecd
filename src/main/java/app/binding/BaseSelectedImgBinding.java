/*
 * Declares the abstract binding base for a selected-image screen: cancel, remove and send buttons,
 * the image view and a loading view, each stored once by the constructor. It also holds a public
 * SelectedImgVM field that the subclass reads when binding and on clicks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.gallaria.ui.fragment.selectedimg.SelectedImgVM;
import com.gallaria.view.loading.LoadingView;

public abstract class BaseSelectedImgBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton cancelButton;
    @NonNull
    public final AppCompatImageButton removeImageButton;
    @NonNull
    public final AppCompatImageButton sendButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LoadingView loadingView;

    /**
     * SelectedImgBinding reads this once into a local in both executeBindings and onItemClick, so
     * each uses one value throughout; null makes clicks do nothing.
     */
    public SelectedImgVM mSelectedImgVM;

    public BaseSelectedImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton cancelButton
        , AppCompatImageButton removeImageButton
        , AppCompatImageButton sendButton
        , ImageView imageView
        , LoadingView loadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.removeImageButton = removeImageButton;
        this.sendButton = sendButton;
        this.imageView = imageView;
        this.loadingView = loadingView;
    }

}
