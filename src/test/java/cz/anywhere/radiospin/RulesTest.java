/*
 * Runs the app's list rules directly, without screens, under Robolectric. It tests the day filter
 * for track days, the mapper that inserts the title and day headings into the track list, and the
 * date filter that keeps only banners whose window holds the current time. Banner dates are built
 * relative to the clock, so they hold on any day.
 */
package cz.anywhere.radiospin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gallaria.api.response.banner.BannerResponse;
import com.gallaria.api.response.trackList.Track;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.cache.BannerDateFilter;
import app.cache.DayKeywordFilter;
import app.cache.TrackListHeaderMapper;
import ui.recycler.LayoutProvider;
import ui.recycler.RecyclerSubtitleItem;
import ui.recycler.RecyclerTitleItem;

/** The rules the screens rest on: the track list's day filter and headings and the banners' windows. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * One day in milliseconds, 86_400_000.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private static Track track(String day) {
        // Only the day, the second argument, varies; the title repeats it, for example "title
        // Sunday".
        return new Track("", day, "", "", "", "title " + day);
    }

    @Test
    public void dayFilterKeepsTodayAndYesterdayOnly() {
        // Monday plays today and Sunday yesterday for every check below.
        DayKeywordFilter filter = new DayKeywordFilter("Monday", "Sunday");
        assertTrue(filter.test(track("Monday")));
        // A day text with other words around yesterday's name is accepted as well.
        assertTrue(filter.test(track("last Sunday")));
        assertFalse(filter.test(track("Saturday")));
        // A Track with no fields set is rejected rather than making the filter throw.
        assertFalse(filter.test(new Track()));
    }

    @Test
    public void headingsGoBeforeTodayAndBeforeTheFirstTrackOfYesterday() {
        Track today = track("Monday");
        Track yesterday = track("Sunday");
        List<LayoutProvider> list = new ArrayList<>(Arrays.asList(today, yesterday));
        // Given only yesterday's name, the mapper puts the list title and Today first and inserts
        // Yesterday before the first Sunday track.
        List<LayoutProvider> result = new TrackListHeaderMapper("Sunday").apply(list);
        assertEquals(Arrays.asList(new RecyclerTitleItem(R.string.homescreen_btn_to_tracklist),
                new RecyclerSubtitleItem(R.string.title_today), today,
                new RecyclerSubtitleItem(R.string.title_yesterday), yesterday), result);

        List<LayoutProvider> onlyToday = new TrackListHeaderMapper("Sunday").apply(new ArrayList<>(Arrays.asList(today)));
        // Without a yesterday track no Yesterday heading is added: the title, Today and the track.
        assertEquals(3, onlyToday.size());
        assertEquals(today, onlyToday.get(2));
    }

    private static BannerResponse banner(long fromOffset, long toOffset) {
        long now = System.currentTimeMillis();
        // Only the start and end dates vary, offset from the current time; the other arguments are
        // the same for every banner.
        return new BannerResponse(new Date(now + fromOffset), 5, new Date(now + toOffset), "b", "", "", "https://example.com", 1,
                "radio", "", "", "", "", "", true, "");
    }

    @Test
    public void bannersShowOnlyInsideTheirWindow() {
        // A window from yesterday to tomorrow holds now; windows that ended yesterday or start
        // tomorrow do not.
        assertTrue(BannerDateFilter.INSTANCE.test(banner(-DAY, DAY)));
        assertFalse(BannerDateFilter.INSTANCE.test(banner(-2 * DAY, -DAY)));
        assertFalse(BannerDateFilter.INSTANCE.test(banner(DAY, 2 * DAY)));
    }
}
