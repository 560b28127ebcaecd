/*
 * Binds the main activity layout, which contains an included music player layout whose binding it
 * owns. The view-model given to setVariable is forwarded to that nested binding, and the
 * view-model's status LiveData drives the loading view. Dirty bits: 1 nested layout changed, 2
 * status changed, 4 view-model set, 8 full invalidate. executeBindings reads and clears them,
 * updates the loading view, then runs the nested binding. Lifecycle owner, invalidation and
 * pending checks are all passed on to the nested binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.loading.click.LoadingPhase;
import app.loading.click.ViewState;
import app.common.adapters.BindingAdapters;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.gallaria.ui.activity.main.MainVM;
import com.gallaria.view.loading.LoadingView;

import cz.anywhere.radiospin.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Nine slots; the view in slot 1 contains an include of layout_music_player, whose binding
        // is placed in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1, new String[]{"layout_music_player"}, new int[]{2}, new int[]{R.layout.layout_music_player});
        // Ids for slots 3 to 8; slots 0 to 2 hold the root, the loading view and the included
        // binding.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_background, 3);
        viewsWithIds.put(R.id.viewRadioLogoBackground, 4);
        viewsWithIds.put(R.id.app_bar, 5);
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.imageViewRadioLogo, 7);
        viewsWithIds.put(R.id.navigation_view, 8);
    }

    public MainActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private MainActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Two local fields: id 0 is the nested binding, id 1 the view-model's status LiveData.
        super(bindingComponent, root, 2,
                (AppBarLayout) bindings[5],
                (DrawerLayout) bindings[0],
                (ImageView) bindings[7],
                (ImageView) bindings[3],
                (LoadingView) bindings[1],
                (BaseMainBinding) bindings[2],
                (NavigationView) bindings[8],
                (Toolbar) bindings[6],
                (View) bindings[4]);
        drawerLayout.setTag(null);
        loadingView.setTag(null);
        // Makes the nested binding a child of this one, so that its rebind requests are routed
        // through this binding.
        setContainedBinding(includedLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // A pending change in the nested binding also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        // Invalidates the nested binding as well, so its whole content is rebuilt in the same
        // pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return onChangeIncludedLayout((BaseMainBinding) variable, fieldId);
            }
            case 1: {
                return onChangeMainVMStatusLiveData((MutableLiveData) variable, fieldId);
            }
        }
    }

    private boolean onChangeMainVMStatusLiveData(MutableLiveData vmStatusLiveData, int fieldId) {
        // Only field id 0 sets the status bit; any other id returns false and leaves the flags
        // alone.
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeIncludedLayout(BaseMainBinding includedLayout, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so that its LiveData observers follow the same
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 2 is the layout's view-model
        if (2 == variableId) {
            // The cast throws ClassCastException for a non-MainVM; null is accepted and is pushed
            // to the nested binding on the next pass.
            mainVM = (MainVM) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainVM mainVM = this.mainVM;
        // 14 = 2|4|8. For example, after setVariable alone (flags 4), 4 & 14 = 4, so the status
        // LiveData is read again and registered against the new view-model.
        long statusMask = 14L;
        ViewState viewState = null;
        LiveData mainVMStatusLiveData = null;

        if ((dirtyFlags & statusMask) != 0) {
            mainVMStatusLiveData = mainVM != null ?
                    mainVM.statusLiveData:
                    null;
            // With a null view-model this passes null, which drops the observation of the previous
            // LiveData.
            updateLiveDataRegistration(1, mainVMStatusLiveData);
            if (mainVMStatusLiveData != null) {
                viewState = (ViewState) mainVMStatusLiveData.getValue();
            }
        }
        if ((dirtyFlags & 8L) != 0) {
            // Runs only on full invalidation, not on status changes.
            BindingAdapters.setLoadingPhase(loadingView, LoadingPhase.Normal);
        }

        if ((dirtyFlags & statusMask) != 0) {
            // viewState stays null when either the view-model or its LiveData is null, and that
            // null is passed on unchanged.
            BindingAdapters.setViewState(loadingView, viewState);
        }
        if ((dirtyFlags & 12L) != 0) {
            // 12 = 4|8, so a status change alone (bit 2) does not push the view-model to the
            // nested binding again.
            includedLayout.setMainVM(mainVM);
        }
        // Runs after setMainVM, so the nested binding binds the view-model set in this same pass.
        executeBindingsOn(includedLayout);
    }

}
