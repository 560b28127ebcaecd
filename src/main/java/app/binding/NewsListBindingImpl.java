/*
 * Binds the news list screen to NewsVM: the articles observable list feeds the recycler, and the
 * status LiveData feeds the loading view's state. Both are registered in executeBindings and
 * report changes through onFieldChange. Bits are 1 articles, 2 status, 4 view model and 8 full
 * invalidation, and each mask picks only the views its source affects.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.MutableLiveData;

import com.gallaria.ui.fragment.news.NewsVM;
import com.gallaria.view.loading.LoadingView;

import cz.anywhere.radiospin.R;

import app.common.adapters.BindingAdapters;
import app.loading.click.LoadingPhase;
import app.loading.click.ViewState;
import ui.recycler.LayoutProvider;

public class NewsListBindingImpl extends NewsListBinding {
  public long mDirtyFlags = -1L;

  public NewsListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  // Receives the views found by mapBindings, indexed by their binding position.
  private NewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (LoadingView) bindings[0],
        (RecyclerView) bindings[1]);
    this.loadingView.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    NewsVM vm = this.viewModel;
    ViewState viewState = null;
    ObservableArrayList<LayoutProvider> articles;
    if ((0xfL & dirtyFlags) != 0L) {
      // 0xd is articles, view model or full invalidation; only then is the list re-registered at
      // index 0, so its changes mark bit 1.
      if ((dirtyFlags & 0xdL) != 0L) {
        if (vm != null) {
          articles = vm.articlesData;
        } else {
          articles = null;
        }
        updateRegistration(0, articles);
      }
      else {
        articles = null;
      }
      // 0xe is status, view model or full invalidation. viewState stays null when there is no
      // model or LiveData, and that null is still passed on.
      if ((dirtyFlags & 0xeL) != 0L) {
        LiveData status;
        if (vm != null) {
          status = vm.statusLiveData;
        } else {
          status = null;
        }
        updateLiveDataRegistration(1, status);
        if (status != null) {
          viewState = (ViewState) status.getValue();
        }
      }
    }
    else {
      articles = null;
    }
    if ((dirtyFlags & 0x8L) != 0L) {
      // Set only on full invalidation; status changes leave the phase alone.
      BindingAdapters.setLoadingPhase(this.loadingView, LoadingPhase.Normal);
    }
    if ((dirtyFlags & 0xeL) != 0L) {
      BindingAdapters.setViewState(this.loadingView, viewState);
    }
    if ((dirtyFlags & 0xdL) != 0L) {
      // Example: the status LiveData posts a state, bit 2 is set, 0xe matches but 0xd does not, so
      // only the loading view updates and the recycler keeps its setup.
      BindingAdapters.setupRecycler(this.recyclerView, vm, articles, null, null, null);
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
      // 0x8 alone matches every mask in executeBindings.
      this.mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 0 is the articles list and case 1 the status LiveData; only fieldId 0 sets a bit, and
    // true makes the framework rebind.
    switch (localFieldId) {
      case 0:
        ObservableList articlesList = (ObservableList) object;
        boolean articlesChanged = false;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 1L;
            articlesChanged = true;
          }
        }
        return articlesChanged;
      case 1:
        MutableLiveData statusData = (MutableLiveData) object;
        boolean statusChanged = false;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 2L;
            statusChanged = true;
          }
        }
        return statusChanged;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 2 is accepted; bit 4 reaches both the list and status masks, so both registrations
    // move to the new model.
    if (2 == variableId) {
      this.viewModel = (NewsVM) variable;
      synchronized (this) {
        this.mDirtyFlags |= 4L;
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
