/*
 * RxJava mapping function that inserts recycler headers into a track list in place. It puts a
 * title at index 0 and a today subtitle at index 1, then a yesterday subtitle before the first
 * track whose day contains the yesterday text. The list must be mutable, because the same object
 * is modified and returned.
 */
package app.cache;

import com.gallaria.api.response.trackList.Track;

import java.util.Iterator;
import java.util.List;

import cz.anywhere.radiospin.R;
import ui.recycler.LayoutProvider;
import ui.recycler.RecyclerSubtitleItem;
import ui.recycler.RecyclerTitleItem;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrackListHeaderMapper implements Function<List<LayoutProvider>, List<LayoutProvider>> {
    public final String yesterdayText;

    public TrackListHeaderMapper(String yesterdayText) {
        this.yesterdayText = yesterdayText;
    }

    @Override
    public final List<LayoutProvider> apply(List<LayoutProvider> o) {
        String yesterdayText = this.yesterdayText;
        List list = (List) o;
        Intrinsics.checkNotNullParameter(yesterdayText, "$yesterdayText");
        Intrinsics.checkNotNullParameter(list, "it");
        list.add(0, new RecyclerTitleItem(R.string.homescreen_btn_to_tracklist));
        list.add(1, new RecyclerSubtitleItem(R.string.title_today));
        // index of the first track whose day matches the yesterday text, or -1
        Iterator iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            LayoutProvider item = (LayoutProvider) iterator.next();
            // The search runs after the two inserts, so the index already counts them. Example:
            // tracks A (today) and B (yesterday) give [title, today, A, B], index 3, and the
            // yesterday subtitle goes in before B.
            if (item instanceof Track && StringsKt.contains(((Track) item).getDay(), yesterdayText, false)) {
                break;
            }
            index++;
        }
        Integer yesterdayIndex = index;
        // A miss leaves -1, which becomes null, so no yesterday subtitle is added.
        if (!(yesterdayIndex.intValue() != -1)) {
            yesterdayIndex = null;
        }
        if (yesterdayIndex != null) {
            list.add(yesterdayIndex.intValue(), new RecyclerSubtitleItem(R.string.title_yesterday));
        }
        return list;
    }
}
