package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.ui.fragment.newsdetail.NewsDetailVM;

/**
 * Holds the news detail views: an image, a title text and a WebView. The view model is a
 * plain field filled through setVariable.
 */
public abstract class NewsDetailBinding extends ViewDataBinding {
  public final MaterialTextView titleView;
  public NewsDetailVM mViewModel;
  public final WebView webView;
  public final ImageView imageView;

  public NewsDetailBinding(Object bindingComponent, View root,
      int localFieldCount, ImageView imageView, MaterialTextView titleView,
      WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.webView = webView;
  }
}
