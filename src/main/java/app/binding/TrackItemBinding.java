/*
 * Holds one track row's views, an image plus title, description and time texts, with the Track and
 * TrackListVM attached to it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.api.response.trackList.Track;
import com.gallaria.ui.fragment.tracklist.TrackListVM;

public abstract class TrackItemBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final MaterialTextView descriptionText;
  /**
   * Item and view model are plain mutable fields, unlike the views, which are final and fixed at
   * construction.
   */
  public Track mItem;
  public final MaterialTextView titleText;
  public TrackListVM mViewModel;
  public final MaterialTextView timeText;

  public TrackItemBinding(Object bindingComponent, View root,
      int localFieldCount, ImageView imageView, MaterialTextView titleText,
      MaterialTextView descriptionText, MaterialTextView timeText) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
  }
}
