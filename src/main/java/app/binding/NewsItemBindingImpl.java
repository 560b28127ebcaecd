/*
 * Shows one news article row: executeBindings copies the title, image URL and description from the
 * bound NewsResponse into the views, and a click on the row posts a NewsItem carrying that
 * response to the view model. Nothing is observed, so only setVariable and invalidateAll trigger
 * rebinds. Bits are 1 view model, 2 news and 4 full invalidation.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.api.response.news.NewsResponse;
import com.gallaria.ui.fragment.news.NewsVM;
import com.gallaria.ui.viewmodel.BaseVM;

import cz.anywhere.radiospin.R;

import app.common.adapters.BindingAdapters;
import app.ui.news.item.NewsItem;
import app.ui.common.click.ClickDelegate;

public class NewsItemBindingImpl extends AbstractNewsBinding implements ClickDelegate.ClickHandler {
  public final View.OnClickListener mCallback;
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public NewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  // Receives the views found by mapBindings, indexed by their binding position.
  private NewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields: the row observes nothing, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
    this.image.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    this.description.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.mCallback = new ClickDelegate(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // Both fields are read at click time; with a view model but no news, a NewsItem wrapping null
    // is still posted.
    BaseVM vm = this.viewModel;
    NewsResponse newsResponse = this.news;
    if (vm != null) {
      vm.postEvent(new NewsItem(newsResponse));
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    NewsResponse news = this.news;
    // 0x6 is the news bit or full invalidation; a view model change alone, bit 1, updates no view
    // because the model is only read on click.
    long newsDirty = 0x6L & dirtyFlags;
    String title;
    String image;
    String description;
    // With dirty bits but no news, all three values stay null and the views are bound with null.
    if (newsDirty != 0L && news != null) {
      title = news.getTitle();
      image = news.getImage();
      description = news.getDescription();
    } else {
      description = null;
      title = null;
      image = null;
    }
    if (newsDirty != 0L) {
      ImageView imageView = this.image;
      BindingAdapters.loadImageWithPlaceholder(imageView, image,
          AppCompatResources.getDrawable(imageView.getContext(), R.drawable.placeholder), null);
      BindingAdapters.setDescriptionText(this.description, description);
      TextViewBindingAdapter.setText(this.title, title);
    }
    // Attached only on full invalidation, which happens in the constructor or on a later
    // invalidateAll call.
    if ((dirtyFlags & 0x4L) != 0L) {
      this.rootLayout.setOnClickListener(this.mCallback);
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
      // 4 alone is enough for both masks in executeBindings.
      this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 2 is the view model and id 1 the article; any other id returns false.
    if (2 == variableId) {
      this.viewModel = (NewsVM) variable;
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else if (1 == variableId) {
      this.news = (NewsResponse) variable;
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
