package app.cache;

import com.gallaria.api.response.trackList.Track;

/**
 * Returns each element unchanged after casting it to Track.
 */
public final class TrackIdentityMapper implements g.a.s.d_2 {
    public static final TrackIdentityMapper INSTANCE = new TrackIdentityMapper();

    @Override
    public final Object apply(Object o) {
        // A non-Track element throws ClassCastException.
        Track track = (Track) o;
        j.n.b.f_2.e(track, "it");
        return track;
    }
}
