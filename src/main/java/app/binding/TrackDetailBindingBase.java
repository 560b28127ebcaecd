/*
 * Base binding for the track detail layout that keeps the title and subtitle views and the TrackVM
 * reference that TrackDetailBinding reads.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.ui.fragment.tracklist.detail.TrackVM;

public abstract class TrackDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;
    /**
     * Assigned by TrackDetailBinding.setVariable for variable id 2, which also sets bit 8 and
     * requests a rebind.
     */
    public TrackVM trackVM;

    public TrackDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     MaterialTextView titleView,
                                     MaterialTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
