/*
 * Binds the moderator detail screen from a ModeratorDetailVM. The title text goes to a text view,
 * the HTML content to a web view, and the image URL to a photo that loads with a placeholder. Each
 * of the three LiveData is read through a getter and registered as an observed local field. A
 * value change sets one dirty bit, while a new view model or invalidateAll sets bits that refresh
 * all three. executeBindings snapshots and clears the bits, re-reads only the affected LiveData,
 * and applies image, title and HTML in that order.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.ui.fragment.moderatordetail.ModeratorDetailVM;

import cz.anywhere.radiospin.R;

import app.common.adapters.BindingAdapters;

/**
 * Observes three LiveData by local id: 0 titleText (title), 1 htmlContent (HTML), 2 imageUrl
 * (image URL).
 */
public class ModeratorDetailBinding extends AbstractModeratorDetailBinding {

    /**
     * Bits: 1 means title, 2 HTML, 4 image URL, 8 view model replaced and 16 full rebind. The
     * constructor's invalidateAll replaces the starting -1 with 16.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollView;

    public ModeratorDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: 0 is the root scroll view, 1 the title, 2 the photo and 3 the web
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped once by mapBindings
    private ModeratorDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the super constructor's parameter order, so the views are
        // passed as index 2, 1, 3.
        super(bindingComponent, root, 3, (ImageView) bindings[2], (MaterialTextView) bindings[1], (WebView) bindings[3]);
        photo.setTag(null);
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        title.setTag(null);
        webView.setTag(null);

        // Stores the binding on its root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {

        boolean variableSet = true;

        // Only variable id 2, the view model, is accepted. Other ids return false.
        if (2 == variableId) {
            viewModel = (ModeratorDetailVM) object;

            synchronized (this) {
                mDirtyFlags |= 8;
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
            // Assigning here instead of OR-ing drops any pending single-field bits. Bit 16 is in
            // every mask used by executeBindings, so those fields still refresh.
            mDirtyFlags = 16;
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
        // A LiveData listener reports fieldId 0 for a new value, and the handlers below ignore any
        // other id.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitleText((LiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelHtmlContent((LiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelImageUrl((LiveData<String>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelTitleText(LiveData<String> stringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelHtmlContent(LiveData<String> stringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelImageUrl(LiveData<String> stringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long lDirtyFlags = 0;
        LiveData<String> lVmTitleText = null;
        String viewModelTitleTextGet = null;
        Drawable photoAndroidDrawableDrawablePlaceholder = null;
        LiveData<String> lVmHtmlContent = null;
        String viewModelHtmlContentGet = null;
        LiveData<String> lVmImageUrl = null;
        Context photoContext = null;
        String viewModelImageUrlGet = null;
        // Snapshotting the flags under the lock lets updates that arrive during binding raise bits
        // for the next pass.
        synchronized (this) {
            lDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ModeratorDetailVM viewModel = this.viewModel;

        // Masks: 25 = 16|8|1 is title, 26 = 16|8|2 is HTML, 28 = 16|8|4 is image, and 31 covers
        // any of them.
        if ((lDirtyFlags & 31) != 0) {
            if ((lDirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    lVmTitleText = viewModel.getTitleText();
                }
                // Re-registering at local id 0 moves the observer to the current LiveData. With no
                // view model, null is registered, which detaches the old observer, and the title
                // text becomes null.
                updateLiveDataRegistration(0, lVmTitleText);

                if (lVmTitleText != null) {
                    viewModelTitleTextGet = lVmTitleText.getValue();
                }
            }
            if ((lDirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    lVmHtmlContent = viewModel.getHtmlContent();
                }
                updateLiveDataRegistration(1, lVmHtmlContent);

                if (lVmHtmlContent != null) {
                    viewModelHtmlContentGet = lVmHtmlContent.getValue();
                }
            }
            if ((lDirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    lVmImageUrl = viewModel.getImageUrl();
                }
                updateLiveDataRegistration(2, lVmImageUrl);

                if (lVmImageUrl != null) {
                    viewModelImageUrlGet = lVmImageUrl.getValue();
                }
            }
        }

        if ((lDirtyFlags & 28) != 0) {

            photoContext = this.photo.getContext();
            // The placeholder drawable is resolved from the photo's own context each time the
            // image bit is set, even when the URL is null.
            photoAndroidDrawableDrawablePlaceholder = AppCompatResources.getDrawable(photoContext, R.drawable.placeholder);
            BindingAdapters.loadImageWithPlaceholder(this.photo, viewModelImageUrlGet, photoAndroidDrawableDrawablePlaceholder, null);
        }
        if ((lDirtyFlags & 25) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelTitleTextGet);
        }
        if ((lDirtyFlags & 26) != 0) {

            // The HTML string, null included, is passed unchanged to the setHtml adapter.
            BindingAdapters.setHtml(this.webView, viewModelHtmlContentGet);
        }
    }
}
