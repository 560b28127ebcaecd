/*
 * RxJava mapping function that returns the given track, unchanged, as a LayoutProvider after a
 * non-null check; one shared instance is exposed.
 */
package app.cache;

import com.gallaria.api.response.trackList.Track;

import ui.recycler.LayoutProvider;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TrackIdentityMapper implements Function<Track, LayoutProvider> {
    public static final TrackIdentityMapper INSTANCE = new TrackIdentityMapper();

    @Override
    public final LayoutProvider apply(Track o) {
        Track track = (Track) o;
        Intrinsics.checkNotNullParameter(track, "it");
        return track;
    }
}
