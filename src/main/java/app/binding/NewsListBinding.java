/*
 * Holds the news list views, a loading view and a recycler, plus the NewsVM that the binding
 * subclass fills in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallaria.ui.fragment.news.NewsVM;
import com.gallaria.view.loading.LoadingView;

public abstract class NewsListBinding extends ViewDataBinding {
  public final LoadingView loadingView;
  public final RecyclerView recyclerView;
  /**
   * Mutable, set through setVariable and read on each binding pass.
   */
  public NewsVM viewModel;

  public NewsListBinding(Object bindingComponent, View root, int localFieldCount,
      LoadingView loadingView, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }
}
