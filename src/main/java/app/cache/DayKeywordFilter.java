package app.cache;

import com.gallaria.api.response.trackList.Track;

/**
 * Both texts are fixed at construction, so a change of language needs a new instance.
 */
public final class DayKeywordFilter implements g.a.s.f_2 {
    public final String $todayText;
    public final String $yesterdayText;

    public DayKeywordFilter(String todayText, String yesterdayText) {
        this.$todayText = todayText;
        this.$yesterdayText = yesterdayText;
    }

    @Override
    public final boolean d(Object o) {
        String todayText = this.$todayText;
        String yesterdayText = this.$yesterdayText;
        Track track = (Track) o;
        j.n.b.f_2.e(todayText, "$todayText");
        j.n.b.f_2.e(yesterdayText, "$yesterdayText");
        j.n.b.f_2.e(track, "it");
        // A track with a null day never matches, whatever the keywords are.
        String day = track.getDay();
        CharSequence[] keywords = new CharSequence[2];
        boolean found = false;
        keywords[0] = todayText;
        keywords[1] = yesterdayText;
        j.n.b.f_2.e(keywords, "keyword");
        // true when the track's day contains either keyword
        for (int i = 0; i < 2; i++) {
            CharSequence keyword = keywords[i];
            if (day != null && j.s.e_2.c(day, keyword, false, 2)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
