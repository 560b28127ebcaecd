/*
 * Fills the news detail screen from NewsDetailVM: an image loaded with a placeholder, a title
 * text, and HTML content shown in a WebView, all inside a scroll view. The view model's three
 * LiveData values are registered in executeBindings under local ids 0, 1 and 2. Their changes come
 * back through onFieldChange as dirty bits, and each bit triggers a pass that updates only the
 * matching view. setVariable swaps the view model and marks all three for refresh.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.ui.fragment.newsdetail.NewsDetailVM;

import cz.anywhere.radiospin.R;

import app.common.adapters.BindingAdapters;

public class NewsDetailBindingImpl extends NewsDetailBinding {
  /**
   * Root of the layout in slot 0; it takes no bound values.
   */
  public final NestedScrollView scrollView;
  /**
   * Dirty bits are 1 imageUrl, 2 htmlContent, 4 titleText, 8 view model and 0x10 initial setup.
   */
  public long mDirtyFlags = -1L;

  public NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four tagged views and no untagged ids, so the ids map is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  // Receives the views found by mapBindings, indexed by their binding position.
  private NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, one per LiveData the view model exposes.
    super(bindingComponent, root, 3, (ImageView) bindings[2],
        (MaterialTextView) bindings[1], (WebView) bindings[3]);
    this.imageView.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.titleView.setTag(null);
    this.webView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last so the first pass sees all views and tags set; its 0x10 bit matches every mask in
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a LiveData change during the pass sets new bits and
    // schedules another pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    NewsDetailVM vm = this.mViewModel;
    String imageUrlValue;
    String htmlContentValue;
    String titleTextValue;
    if ((0x1fL & dirtyFlags) != 0L) {
      // 0x19 is imageUrl (1), view model (8) or initial setup. Its value is the string passed to
      // the image loader.
      if ((dirtyFlags & 0x19L) != 0L) {
        LiveData imageUrl;
        if (vm != null) {
          imageUrl = vm.imageUrl;
        } else {
          imageUrl = null;
        }
        // Moves observer index 0 to the current imageUrl LiveData; with no view model it is
        // dropped and the image gets a null URL.
        updateLiveDataRegistration(0, imageUrl);
        if (imageUrl != null) {
          imageUrlValue = (String) imageUrl.getValue();
        } else {
          imageUrlValue = null;
        }
      } else {
        imageUrlValue = null;
      }
      // 0x1a is htmlContent (2), view model or initial setup. Its value is loaded into the WebView.
      if ((dirtyFlags & 0x1aL) != 0L) {
        LiveData htmlContent;
        if (vm != null) {
          htmlContent = vm.htmlContent;
        } else {
          htmlContent = null;
        }
        updateLiveDataRegistration(1, htmlContent);
        if (htmlContent != null) {
          htmlContentValue = (String) htmlContent.getValue();
        } else {
          htmlContentValue = null;
        }
      } else {
        htmlContentValue = null;
      }
      // 0x1c is titleText (4), view model or initial setup. Its value goes to the title
      // view.
      if ((dirtyFlags & 0x1cL) != 0L) {
        LiveData titleText;
        if (vm != null) {
          titleText = vm.titleText;
        } else {
          titleText = null;
        }
        updateLiveDataRegistration(2, titleText);
        if (titleText != null) {
          titleTextValue = (String) titleText.getValue();
        } else {
          titleTextValue = null;
        }
      } else {
        titleTextValue = null;
      }
    } else {
      titleTextValue = null;
      imageUrlValue = null;
      htmlContentValue = null;
    }
    if ((0x19L & dirtyFlags) != 0L) {
      ImageView imageView = this.imageView;
      // The placeholder is fetched from the image view's context each time the image URL or the
      // view model changes.
      BindingAdapters.loadImageWithPlaceholder(imageView, imageUrlValue,
          AppCompatResources.getDrawable(imageView.getContext(), R.drawable.placeholder), null);
    }
    if ((0x1cL & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, titleTextValue);
    }
    if ((0x1aL & dirtyFlags) != 0L) {
      // Example: only the HTML LiveData changes, bit 2 is set, 0x1a matches, and the WebView alone
      // is reloaded.
      BindingAdapters.setHtml(this.webView, htmlContentValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned, not ORed: 0x10 alone is enough because every mask in executeBindings includes
      // it.
      this.mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases follow the registration indices: 0 image URL, 1 HTML, 2 title. Only fieldId 0 sets a
    // bit, and a true result makes the framework rebind.
    switch (localFieldId) {
      case 0:
        MutableLiveData imageUrl = (MutableLiveData) object;
        boolean titleChanged = false;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 1L;
            titleChanged = true;
          }
        }
        return titleChanged;
      case 1:
        MutableLiveData htmlContent = (MutableLiveData) object;
        boolean dateChanged = false;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 2L;
            dateChanged = true;
          }
        }
        return dateChanged;
      case 2:
        MutableLiveData titleText = (MutableLiveData) object;
        boolean subtitleChanged = false;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 4L;
            subtitleChanged = true;
          }
        }
        return subtitleChanged;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 2 is the only one this layout accepts; others return false. Setting it marks bit
    // 8, which reaches all three masks, so each LiveData is re-registered on the new model.
    if (2 == variableId) {
      this.mViewModel = (NewsDetailVM) variable;
      synchronized (this) {
        this.mDirtyFlags |= 8L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
