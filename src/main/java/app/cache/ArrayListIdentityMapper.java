/*
 * RxJava mapping function that returns its ArrayList of tracks unchanged after a Kotlin non-null
 * check on the argument; one shared instance is exposed.
 */
package app.cache;

import com.gallaria.api.response.trackList.Track;

import java.util.ArrayList;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayListIdentityMapper implements Function<ArrayList<Track>, ArrayList<Track>> {
    public static final ArrayListIdentityMapper INSTANCE = new ArrayListIdentityMapper();

    @Override
    public final ArrayList<Track> apply(ArrayList<Track> o) {
        ArrayList arrayList = (ArrayList) o;
        Intrinsics.checkNotNullParameter(arrayList, "it");
        return arrayList;
    }
}
