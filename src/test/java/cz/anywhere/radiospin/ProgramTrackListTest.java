/*
 * Tests the programme and track-list screens. Each UI test writes schedule.json or tracklist.json
 * under data, with days given as weekday names relative to today, then starts the main activity,
 * taps a home button and compares the texts of the list rows and of the detail dialog a row opens.
 * Schedule times are built from the current minute of the day, so minuteOfDay first waits for a
 * moment when now - 1 and the later assertions stay within one day and one minute.
 * runningShowIsTodaysShowWhoseTimeHoldsNow instead feeds ProgramObserver directly with fixed day
 * labels, and the last test stops the server to check both lists' error views.
 */
package cz.anywhere.radiospin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallaria.api.response.schedule.ScheduleResponse;
import com.gallaria.ui.activity.main.MainActivity;
import com.gallaria.ui.fragment.program.ProgramFragment;
import com.gallaria.ui.fragment.program.ProgramVM;
import com.gallaria.ui.fragment.tracklist.TrackListFragment;

import org.junit.Test;

import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.binding.ProgramItemBinding;
import app.binding.TrackItemBinding;
import app.ui.program.ProgramObserver;

/** The programme and the track list from the home menu, their detail dialogs, the running show. */
public class ProgramTrackListTest extends AppTestBase {

    /**
     * The weekday name, in the default locale, offset days from today; -1 gives yesterday's name,
     * which is how the items below are matched to days.
     */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * hm(75) gives "01:15"; minutes must lie in 0..1439 to form a clock time.
     */
    private static String hm(int minutes) {
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** Minutes after midnight now, waiting out the day's ends and a minute's last seconds so a test sees one minute. */
    private static int minuteOfDay() throws InterruptedException {
        while (true) {
            Calendar c = Calendar.getInstance();
            int minute = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
            // Only between 00:02 and 23:57 and before second 50: now - 1 is then a real minute
            // after midnight, and the day and minute hold for at least ten seconds; otherwise the
            // loop rechecks once a second.
            if (minute >= 2 && minute <= 1437 && c.get(Calendar.SECOND) < 50) {
                return minute;
            }
            Thread.sleep(1000);
        }
    }

    private static String item(String title, int day, String time) {
        // The title is pasted unescaped into the title and, after "About ", into the description,
        // so titles must not contain quotes.
        return "{\"category\":\"c\",\"description\":\"About " + title + "\",\"title\":\"" + title
                + "\",\"image\":\"{{server}}/images/cover.png\",\"day\":\"" + day(day) + "\",\"time\":\"" + time + "\"}";
    }

    private static Fragment shown(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().findFragmentById(R.id.content)
                .getChildFragmentManager().getFragments();
        // The last fragment added to the nav host's child manager, which is the dialog while one
        // is open.
        return fragments.get(fragments.size() - 1);
    }

    private static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        // Only children the RecyclerView has laid out are read; the lists in these tests are short
        // enough to fit.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    private static List<String> dialogTexts(MainActivity activity) {
        return texts(((DialogFragment) shown(activity)).getDialog().getWindow().getDecorView());
    }

    @Test
    public void programmeShowsTodayAndTomorrowWithTheRunningShowAndOpensTheDetail() throws Exception {
        int now = minuteOfDay();
        // Old and Past belong to earlier days and must not appear. Early ends one minute before
        // now, Live starts then and runs to midnight, and Next is tomorrow. At 10:30 (now = 630)
        // that gives "00:00 - 10:29" and "10:29 - 00:00".
        Files.writeString(data.resolve("schedule.json"), "[" + item("Old", -2, "08:00 - 09:00") + ","
                + item("Past", -1, "08:00 - 09:00") + "," + item("Early", 0, "00:00 - " + hm(now - 1)) + ","
                + item("Live", 0, hm(now - 1) + " - 00:00") + "," + item("Next", 1, "08:00 - 09:00") + "]");
        MainActivity activity = startMain();
        activity.findViewById(R.id.buttonHomeScreenProgram).performClick();
        // Nine texts are three rows of time, title and description.
        waitUntil(() -> shown(activity).getView() != null && texts(shown(activity).getView()).size() == 9);
        RecyclerView list = ((ProgramFragment) shown(activity)).getBinding().recyclerView;
        assertEquals(Arrays.asList(Arrays.asList("00:00 - " + hm(now - 1), "Early", "About Early"),
                Arrays.asList(hm(now - 1) + " - 00:00", "Live", "About Live"),
                Arrays.asList("08:00 - 09:00", "Next", "About Next")), rows(list));
        ProgramItemBinding live = DataBindingUtil.getBinding(list.getChildAt(1));
        // Only the running show shows its progress bar.
        assertEquals(View.VISIBLE, live.progressBar.getVisibility());
        assertEquals(View.GONE, ((ProgramItemBinding) DataBindingUtil.getBinding(list.getChildAt(0))).progressBar.getVisibility());

        list.getChildAt(1).performClick();
        idle();
        // The dialog lists the title, then the time, then the description.
        assertEquals(Arrays.asList("Live", hm(now - 1) + " - 00:00", "About Live"), dialogTexts(activity));
    }

    @Test
    public void trackListShowsTodayThenYesterdayUnderHeadingsAndOpensTheDetail() throws Exception {
        // Soon (tomorrow) and Old (two days ago) must be left out; the other three tracks keep
        // their file order under the headings.
        Files.writeString(data.resolve("tracklist.json"), "[" + item("Second", 0, "10:15") + "," + item("Soon", 1, "08:00") + ","
                + item("First", 0, "09:15") + "," + item("Last", -1, "21:00") + "," + item("Old", -2, "10:00") + "]");
        // The flavor property is set before the activity starts, as in the other test that opens
        // the track list.
        System.setProperty("radiospin.flavor", "radioOne");
        MainActivity activity = startMain();
        activity.findViewById(R.id.buttonHomeScreenTrackList).performClick();
        // 12 texts: the title, Today, two tracks of three texts, Yesterday and one track of three.
        waitUntil(() -> shown(activity).getView() != null && texts(shown(activity).getView()).size() == 12);
        RecyclerView list = ((TrackListFragment) shown(activity)).getBinding().trackRecyclerView;
        assertEquals(Arrays.asList(List.of("Track list"), List.of("Today"), List.of("10:15", "Second", "About Second"),
                List.of("09:15", "First", "About First"), List.of("Yesterday"), List.of("21:00", "Last", "About Last")), rows(list));
        // Child 2 is the first track, after the title and the Today heading.
        TrackItemBinding row = DataBindingUtil.getBinding(list.getChildAt(2));
        assertEquals("Second|About Second|10:15", row.titleText.getText() + "|" + row.descriptionText.getText() + "|" + row.timeText.getText());

        list.getChildAt(2).performClick();
        idle();
        assertEquals(Arrays.asList("Second", "10:15", "About Second"), dialogTexts(activity));
    }

    @Test
    public void runningShowIsTodaysShowWhoseTimeHoldsNow() throws Exception {
        int now = minuteOfDay();
        ProgramVM vm = new ProgramVM();
        // Fixed labels keep the result independent of the real date; the Sunday item fits neither
        // label and is dropped.
        vm.getTodayLabel().setValue("Monday");
        vm.getTomorrowLabel().setValue("Tuesday");
        // a start alone runs until the next show starts; an end at 00:00 means midnight
        ScheduleResponse early = new ScheduleResponse("", "", "Early", "", "Monday", "00:00");
        // An end of 00:00 here means midnight, so Live holds every minute from now - 1 to the end
        // of the day.
        ScheduleResponse live = new ScheduleResponse("", "", "Live", "", "Monday", hm(now - 1) + " - 00:00");
        // Same times as Live but on tomorrow's label, so it must not count as running.
        ScheduleResponse next = new ScheduleResponse("", "", "Next", "", "Tuesday", hm(now - 1) + " - 00:00");
        new ProgramObserver(vm).onSuccess(new ArrayList<>(Arrays.asList(early, live, next,
                new ScheduleResponse("", "", "Past", "", "Sunday", "00:00 - 00:00"))));
        assertEquals(Arrays.asList(early, live, next), vm.scheduleItems);
        assertFalse(early.getRunningNow());
        // Early's end is filled in from the next show's start, now - 1.
        assertEquals("00:00 - " + hm(now - 1), early.getCurrentProgramTime());
        assertTrue(live.getRunningNow());
        // One minute of a show lasting 1440 - (now - 1) minutes has passed; with integer division,
        // at 10:30 that gives 100 / 811 = 0.
        assertEquals(100 / (1440 - now + 1), live.getProgress());
        assertFalse(next.getRunningNow());
        // Position 1 is Live's index in scheduleItems.
        assertEquals(1, (int) vm.getSelectedPosition().getValue());
    }

    @Test
    public void listsShowTheErrorWhenTheApiFails() {
        // With the server down every API call fails.
        server.stop();
        System.setProperty("radiospin.flavor", "radioOne");
        MainActivity activity = startMain();
        String error = activity.getString(R.string.loading_view_default_error_no_internet);
        // Both lists are checked in turn, with a back press returning to the home screen between
        // them.
        for (int button : new int[] {R.id.buttonHomeScreenProgram, R.id.buttonHomeScreenTrackList}) {
            activity.findViewById(button).performClick();
            // The list fragment shows nothing but the no-internet error text.
            waitUntil(() -> shown(activity).getView() != null && texts(shown(activity).getView()).equals(List.of(error)));
            if (button == R.id.buttonHomeScreenTrackList) {
                // the track list also shows the failure's message in a snackbar
                View decor = activity.getWindow().getDecorView();
                // The snackbar is added after the error view appears, so the test waits for it.
                waitUntil(() -> decor.findViewById(com.google.android.material.R.id.snackbar_text) != null);
                TextView text = decor.findViewById(com.google.android.material.R.id.snackbar_text);
                assertTrue(text.getText().toString(), text.getText().toString().contains("Failed to connect"));
            }
            activity.onBackPressed();
            idle();
        }
    }
}
