/*
 * Keeps the music player views in step with MusicPlayerVM. setVariable stores the view model, and
 * LiveData changes arrive through onFieldChange; each marks a dirty bit and asks for a rebind.
 * executeBindings then snapshots the bits, reads the play icon from the view model and the title
 * and cover URL from its audio service, and updates only the views whose bits are set. Bits are 1
 * play icon, 2 title and artist, 4 cover URL, 8 view model and 0x10 full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.gallaria.ui.fragment.musicplayer.MusicPlayerVM;
import com.gallaria.ui.viewmodel.BaseVM;

import cz.anywhere.radiospin.R;

import app.common.adapters.BindingAdapters;
import app.player.StreamPlayer;
import app.ui.common.click.ClickDelegate;

/**
 * Binds the music player layout to its view model. The playButton shows the play icon and forwards
 * clicks, the image view shows the current song picture, and the subtitle shows the title and
 * artist.
 */
public class MusicPlayerBindingImpl extends AbstractMusicPlayerBinding implements ClickDelegate.ClickHandler {
  /**
   * Lists a view with an id but no binding tag so mapBindings can still place it; the current-song
   * id goes to slot 4, which is the CardView passed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final View.OnClickListener mCallback;
  public final ConstraintLayout rootLayout;
  public final ImageView currentSongImage;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.img_current_song, 4);
  }

  public MusicPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Receives the views found by mapBindings, indexed by their binding position.
  private MusicPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3, (AppCompatImageView) bindings[3], (CardView) bindings[4],
        (TextView) bindings[2]);
    this.playButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.currentSongImage = (ImageView) bindings[1];
    this.currentSongImage.setTag(null);
    this.subtitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Built before invalidateAll, so the first pass, which has bit 0x10 set, attaches a non-null
    // listener.
    this.mCallback = new ClickDelegate(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // Read at click time, so a click with no view model does nothing.
    BaseVM vm = this.viewModel;
    if (vm != null) {
      vm.postPlaybackState();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits under the lock means a change during this pass sets fresh bits
    // for another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BaseVM vm = this.viewModel;
    int playbackIcon = 0;
    String audioTitle;
    String imageUrl;
    if ((0x1fL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x19L) != 0L) {
        LiveData playIcon;
        if (vm != null) {
          playIcon = vm.playIcon;
        } else {
          playIcon = null;
        }
        // Moves observer index 0 to the current play icon LiveData, or drops it when there is no
        // view model; its changes come back as onFieldChange case 0.
        updateLiveDataRegistration(0, playIcon);
        // safeUnbox turns a missing value into 0, so with no view model the play button gets
        // resource 0.
        playbackIcon = ViewDataBinding.safeUnbox(playIcon != null ? (Integer) playIcon.getValue() : null);
      }
      // 0x1e is any bit that needs the audio service, so the service is fetched once for both
      // title and cover.
      if ((dirtyFlags & 0x1eL) != 0L) {
        StreamPlayer audioService;
        if (vm != null) {
          audioService = vm.getAudioService();
        } else {
          audioService = null;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
          LiveData<String> titleAndArtist;
          // With no audio service both registrations are cleared, and the subtitle and image get
          // null.
          if (audioService != null) {
            titleAndArtist = audioService.distinctTitleAndArtist;
          } else {
            titleAndArtist = null;
          }
          updateLiveDataRegistration(1, titleAndArtist);
          if (titleAndArtist != null) {
            audioTitle = titleAndArtist.getValue();
          } else {
            audioTitle = null;
          }
        } else {
          audioTitle = null;
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
          LiveData audioImage;
          if (audioService != null) {
            audioImage = audioService.coverUrl;
          } else {
            audioImage = null;
          }
          updateLiveDataRegistration(2, audioImage);
          if (audioImage != null) {
            imageUrl = (String) audioImage.getValue();
          } else {
            imageUrl = null;
          }
        } else {
          imageUrl = null;
        }
      } else {
        imageUrl = null;
        audioTitle = null;
      }
    } else {
      imageUrl = null;
      audioTitle = null;
    }
    if ((dirtyFlags & 0x10L) != 0L) {
      this.playButton.setOnClickListener(this.mCallback);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      BindingAdapters.setImageResource(this.playButton, playbackIcon);
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
      // Example: a new cover URL sets bit 4, 0x1c matches, and only the image reloads.
      BindingAdapters.loadImage(this.currentSongImage, imageUrl, null);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      TextViewBindingAdapter.setText(this.subtitle, audioTitle);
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
      // Assigned, not ORed: 0x10 alone satisfies every mask in executeBindings.
      this.mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration; only fieldId 0 marks a bit,
    // and returning true asks the framework to rebind.
    switch (localFieldId) {
      case 0:
        MutableLiveData playIconData = (MutableLiveData) object;
        boolean playIconChanged = false;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 1L;
            playIconChanged = true;
          }
        }
        return playIconChanged;
      case 1:
        LiveData titleData = (LiveData) object;
        boolean titleChanged = false;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 2L;
            titleChanged = true;
          }
        }
        return titleChanged;
      case 2:
        MutableLiveData imageData = (MutableLiveData) object;
        boolean imageChanged = false;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 4L;
            imageChanged = true;
          }
        }
        return imageChanged;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 2 is accepted; bit 8 reaches every value mask, so all three LiveData are
    // re-registered on the new model.
    if (2 == variableId) {
      this.viewModel = (MusicPlayerVM) variable;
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
