package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gallaria.ui.fragment.tracklist.detail.TrackVM;

/**
 * Base for the track detail layout. It holds the title and subtitle views and the view model that
 * subclasses bind and observe.
 */
public abstract class TrackDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;
    public TrackVM trackVM;

    public TrackDetailBindingBase(Object localFieldCount, View root, int n,
                                     MaterialTextView titleView,
                                     MaterialTextView subtitleView) {
        super(localFieldCount, root, n);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
