package app.cache;

import com.gallaria.api.response.trackList.Track;

import java.util.Iterator;
import java.util.List;

import cz.anywhere.radiospin.R;
import ui.recycler.LayoutProvider;
import ui.recycler.SubtitleItem;
import ui.recycler.TitleItem;

/**
 * Adds header items to the list it is given and returns that same list, so the list must be
 * mutable.
 */
public final class TrackListHeaderMapper implements g.a.s.d_2 {
    public final String $yesterdayText;

    public TrackListHeaderMapper(String yesterdayText) {
        this.$yesterdayText = yesterdayText;
    }

    @Override
    public final Object apply(Object o) {
        String yesterdayText = this.$yesterdayText;
        List list = (List) o;
        j.n.b.f_2.e(yesterdayText, "$yesterdayText");
        j.n.b.f_2.e(list, "it");
        // The two headers shift every track by two. The search below runs on the shifted list, so
        // its index is already the insertion point.
        list.add(0, new TitleItem(R.string.homescreen_btn_to_tracklist));
        list.add(1, new SubtitleItem(R.string.title_today));
        // index of the first track whose day matches the yesterday text, or -1
        Iterator iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            // Every element must be a LayoutProvider, or this cast throws.
            LayoutProvider item = (LayoutProvider) iterator.next();
            if (item instanceof Track && j.s.e_2.c(((Track) item).getDay(), yesterdayText, false, 2)) {
                break;
            }
            index++;
        }
        Integer yesterdayIndex = index;
        // With no yesterday track, no yesterday subtitle is added. An empty input ends up with
        // only the two headers.
        if (!(yesterdayIndex.intValue() != -1)) {
            yesterdayIndex = null;
        }
        if (yesterdayIndex != null) {
            // Example: [t1 today, t2 yesterday] becomes [title, today, t1, t2]. t2 sits at 3, so
            // the subtitle goes in at 3, just before t2.
            list.add(yesterdayIndex.intValue(), new SubtitleItem(R.string.title_yesterday));
        }
        return list;
    }
}
