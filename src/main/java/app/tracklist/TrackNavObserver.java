/*
 * Reacts to a picked track item by navigating from the list fragment to the track detail
 * destination. The track's title, time and description are passed there as string arguments in a
 * bundle. A null item, or an item without a track, is ignored, so clearing the observed value does
 * not navigate.
 */
package app.tracklist;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.tracklist.item.TrackItem;

import com.gallaria.api.response.trackList.Track;
import com.gallaria.ui.fragment.tracklist.TrackListFragment;

import cz.anywhere.radiospin.R;

import kotlin.jvm.internal.Intrinsics;

/** Opens the detail screen of the track that was picked from the list. */
public final class TrackNavObserver implements Observer<TrackItem> {
    public final TrackListFragment fragment;

    public TrackNavObserver(TrackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(TrackItem item) {
        TrackListFragment fragment = this.fragment;
        if (item != null) {
            Track track = item.track;
            if (track != null) {
                String trackTitle = track.getTitle();
                String trackTime = track.getTime();
                String trackDescription = track.getDescription();
                // Only the time is checked, and only after it is read. A track without a time
                // throws before any navigation, while a null title or description is passed along
                // as is.
                Intrinsics.checkNotNullParameter(trackTime, "trackTime");
                // The controller is looked up from the fragment on each pick. Renaming a bundle
                // key here needs the same change wherever the detail screen reads it.
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                bundle.putString("trackTitle", trackTitle);
                bundle.putString("trackTime", trackTime);
                bundle.putString("trackDescription", trackDescription);
                // No navigation options are passed, so only what the graph's action defines
                // applies.
                navController.navigate(R.id.action_tracklistFragment_to_trackFragment, bundle, null);
            }
        }
    }
}
