/*
 * RxJava predicate that keeps a track when its day string contains either the today text or the
 * yesterday text, compared case-sensitively. Both texts are fixed at construction.
 */
package app.cache;

import com.gallaria.api.response.trackList.Track;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DayKeywordFilter implements Predicate {
    public final String todayText;
    public final String yesterdayText;

    public DayKeywordFilter(String todayText, String yesterdayText) {
        this.todayText = todayText;
        this.yesterdayText = yesterdayText;
    }

    @Override
    public final boolean test(Object o) {
        String todayText = this.todayText;
        String yesterdayText = this.yesterdayText;
        Track track = (Track) o;
        Intrinsics.checkNotNullParameter(todayText, "$todayText");
        Intrinsics.checkNotNullParameter(yesterdayText, "$yesterdayText");
        Intrinsics.checkNotNullParameter(track, "it");
        String day = track.getDay();
        CharSequence[] keywords = new CharSequence[2];
        boolean found = false;
        keywords[0] = todayText;
        keywords[1] = yesterdayText;
        Intrinsics.checkNotNullParameter(keywords, "keyword");
        // true when the track's day contains either keyword
        for (int i = 0; i < 2; i++) {
            CharSequence keyword = keywords[i];
            // A null day never matches. Example: with the texts "Today" and "Yesterday", a day of
            // "Today 14:00" passes and "Monday" fails.
            if (day != null && StringsKt.contains(day, keyword, false)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
