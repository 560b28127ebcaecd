/*
 * Keeps four player-control views in step with a MainVM. executeBindings() reads the play icon
 * LiveData and, through the view model's StreamPlayer, the title and cover LiveData, then pushes
 * each value into its view. LiveData changes arrive in onFieldChange(), which sets one dirty bit
 * each, while setMainVM() and invalidateAll() set broader bits, and each of these leads to another
 * binding pass. Clicks on the root layout go through a ClickDelegate back to onItemClick(), which
 * asks the view model to post its playback state.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;

import app.ui.common.click.ClickDelegate;
import app.ui.common.click.ClickDelegate.ClickHandler;
import app.player.StreamPlayer;
import app.common.adapters.BindingAdapters;

import com.gallaria.ui.activity.main.MainVM;
import com.gallaria.ui.viewmodel.BaseVM;

import cz.anywhere.radiospin.R;


/**
 * Binds the MainVM play icon, the stream title and the cover URL to the four views; the dirty
 * bits follow the flag mapping at the end of the class.
 */
public class PlayerControlsBinding extends BaseMainBinding implements ClickHandler {

    /**
     * Read and cleared only inside synchronized blocks; invalidateAll() in the constructor replaces
     * the starting -1 with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views from the layout into the array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array slot is cast to a fixed view type, so the views found at those indices must
        // have these types or construction fails with ClassCastException.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0], (TextView) bindings[2]
        );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new ClickDelegate(this, 1);
        // Runs last so every field is set; flag 0x10 makes the first executeBindings() fill all
        // views and attach the click listener, whose ClickDelegate sends clicks back to
        // onItemClick with id 1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer mainVMPlayIconValue = null;
        LiveData<Integer> mainVMPlayIcon = null;
        LiveData<String> audioServiceDistinctTitleAndArtistAndroidxLifecycleLiveDataStringNullable = null;
        LiveData<String> audioServiceCoverUrlAndroidxLifecycleLiveDataStringNullable = null;
        BaseVM mainVM = mMainVM;
        StreamPlayer audioService = null;
        int mainVMPlayIconInt = 0;
        String audioServiceValue = null;
        String audioServiceDistinctTitleAndArtistValue = null;

        // 0x1f covers all five flags, and with none set nothing is read. Example: a play icon
        // change alone sets 0x1, so only the 0x19 branch runs and the title and cover stay as they
        // are.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (mainVM != null) {
                        // read MainVM.playIcon
                        mainVMPlayIcon = mainVM.playIcon;
                    }
                    // Index 0 here must match case 0 in onFieldChange().
                    updateLiveDataRegistration(0, mainVMPlayIcon);

                    // A null LiveData or null value leaves the Integer null, and safeUnbox turns
                    // that into 0, the resource id then passed to setImageResource.
                    if (mainVMPlayIcon != null) {
                        // read MainVM.playIcon.getValue()
                        mainVMPlayIconValue = (Integer) mainVMPlayIcon.getValue();
                    }

                    // read safeUnbox(MainVM.playIcon.getValue())
                    mainVMPlayIconInt = ViewDataBinding.safeUnbox(mainVMPlayIconValue);
                }
                // The audio service is fetched only when the title, cover, mainVM or
                // full-invalidate bit is set; with a null mainVM the title and cover URL both end
                // up null.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (mainVM != null) {
                        // read MainVM.audioService
                        audioService = mainVM.getAudioService();
                    }

                    // 0x1a = invalidate all, mainVM or the title.
                    if ((dirtyFlags & 0x1aL) != 0) {

                        if (audioService != null) {
                            // read MainVM.audioService.distinctTitleAndArtist
                            audioServiceDistinctTitleAndArtistAndroidxLifecycleLiveDataStringNullable = audioService.distinctTitleAndArtist;
                        }
                        // Re-registering on each pass moves the observer to whichever title
                        // LiveData the current audio service holds.
                        updateLiveDataRegistration(1, audioServiceDistinctTitleAndArtistAndroidxLifecycleLiveDataStringNullable);

                        if (audioServiceDistinctTitleAndArtistAndroidxLifecycleLiveDataStringNullable != null) {
                            // read MainVM.audioService.distinctTitleAndArtist.getValue()
                            audioServiceDistinctTitleAndArtistValue = audioServiceDistinctTitleAndArtistAndroidxLifecycleLiveDataStringNullable.getValue();
                        }
                    }
                    // 0x1c = invalidate all, mainVM or the cover URL.
                    if ((dirtyFlags & 0x1cL) != 0) {

                        if (audioService != null) {
                            // read MainVM.audioService.coverUrl
                            audioServiceCoverUrlAndroidxLifecycleLiveDataStringNullable = audioService.coverUrl;
                        }
                        updateLiveDataRegistration(2, audioServiceCoverUrlAndroidxLifecycleLiveDataStringNullable);

                        if (audioServiceCoverUrlAndroidxLifecycleLiveDataStringNullable != null) {
                            // read MainVM.audioService.coverUrl.getValue()
                            audioServiceValue = (String) audioServiceCoverUrlAndroidxLifecycleLiveDataStringNullable.getValue();
                        }
                    }
                }
        }
        // View updates run outside the lock with the values read above, each under the same mask
        // as its read branch, so a view is touched only when its value was re-read.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setImageResource(this.leftIcon, mainVMPlayIconInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.loadImage(this.rightIcon, audioServiceValue, null);
        }
        // The listener object never changes, so it is attached only on a full invalidate: once
        // after construction and again after any later invalidateAll().
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, audioServiceDistinctTitleAndArtistValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // localize variables for thread safety
        // mainVM != null
        boolean mainVMJavaLangObjectNull = false;
        // mainVM
        BaseVM mainVM = mMainVM;

        // A click with no view model is dropped; sourceId and view are not used, so every click
        // source acts the same.
        mainVMJavaLangObjectNull = (mainVM) != (null);
        if (mainVMJavaLangObjectNull) {
            mainVM.postPlaybackState();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings() to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the bits instead of adding to them; every mask in executeBindings() includes 0x10,
            // so each branch runs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the indices used in executeBindings(); an unknown id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeMainVMPlayIcon((MutableLiveData) object, fieldId);
        case 1 :
            return onChangeAudioServiceDistinctTitleAndArtist((LiveData) object, fieldId);
        case 2 :
            return onChangeAudioServiceCoverUrl((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVMPlayIcon(MutableLiveData MainVMPlayIcon, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true reports that a rebind
        // is needed, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioServiceDistinctTitleAndArtist(LiveData AudioServiceDistinctTitleAndArtist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the title bit, so the next pass re-reads the title and leaves the
                    // icon and cover alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioServiceCoverUrl(MutableLiveData AudioServiceCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 alone reaches the 0x1e and 0x1c branches, so the audio service is
                    // fetched again before the cover URL is re-read.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the mainVM variable id, the same id setMainVM() passes to notifyPropertyChanged;
        // any other id is not handled and reports false.
        if (2 == variableId) {
            setMainVM((MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainVM(MainVM mainVM) {
        this.mMainVM = mainVM;
        synchronized(this) {
            // 0x8 is in every read mask, so the next pass re-reads and re-registers all three
            // LiveData from the new view model, but without 0x10 the click listener is not
            // attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): mainVM.playIcon
        flag 1 (0x2L): mainVM.audioService.distinctTitleAndArtist
        flag 2 (0x4L): mainVM.audioService.coverUrl
        flag 3 (0x8L): mainVM
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
