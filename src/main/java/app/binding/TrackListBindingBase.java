/*
 * Base binding for the track list layout that keeps the loading view and the recycler view, plus
 * the TrackListVM reference that TrackListBinding reads.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallaria.ui.fragment.tracklist.TrackListVM;
import com.gallaria.view.loading.LoadingView;

public abstract class TrackListBindingBase extends ViewDataBinding {
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final RecyclerView trackRecyclerView;
    /**
     * Assigned in TrackListBinding.setVariable, which also sets bit 4 and requests a rebind.
     */
    public TrackListVM trackListVM;

    public TrackListBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   LoadingView loadingView,
                                   RecyclerView trackRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.trackRecyclerView = trackRecyclerView;
    }

}
