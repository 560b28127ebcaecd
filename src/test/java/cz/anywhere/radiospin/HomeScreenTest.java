/*
 * Writes banner and commercial JSON into the served data. It then checks that only items whose
 * display window is open reach the slider and the commercial store, that each slide keeps its
 * banner's displayTime as the slider's interval, that tapping a slide opens its link, and that
 * each menu label navigates to its screen. The radioOne flavour is chosen through a system
 * property before the activity starts.
 */
package cz.anywhere.radiospin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.gallaria.api.response.banner.BannerResponse;
import com.gallaria.api.response.commercial.CommercialResponse;
import com.gallaria.ui.activity.main.MainActivity;
import com.gallaria.ui.fragment.homescreen.HomeScreenFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ss.com.bannerslider.Slider;
import ui.recycler.BannerSliderAdapter;

/** The home screen's banners and commercials from the server, the slider, and each flavour's menu. */
public class HomeScreenTest extends AppTestBase {
    /**
     * VALID's window is open at run time and EXPIRED's has already closed, so a filter on the
     * window must keep only the first.
     */
    private static final String VALID = "\"displayFrom\": \"2020-01-01T00:00:00Z\", \"displayTo\": \"2099-12-31T23:59:59Z\"";
    private static final String EXPIRED = "\"displayFrom\": \"2020-01-01T00:00:00Z\", \"displayTo\": \"2021-01-01T00:00:00Z\"";

    /**
     * Builds one JSON object with the fields that banners and commercials share. extra is appended
     * after campaignName, so when it is not empty it must begin with a comma.
     */
    private static String item(String id, String window, String extra) {
        return "{\"id\": \"" + id + "\", " + window + ", \"radioId\": \"r\", \"position\": 1, \"radio\": {}, "
                + "\"url\": \"{{server}}/images/banner-1.png\", \"valid\": true, \"campaignName\": \"c\"" + extra + "}";
    }

    /**
     * A banner adds displayTime in seconds and a link ending in its id; banner("b", VALID, 7)
     * links to a path ending in b and should stay 7000 ms.
     */
    private static String banner(String id, String window, int seconds) {
        return item(id, window, ", \"displayTime\": " + seconds + ", \"link\": \"https://example.com/" + id + "\"");
    }

    private MainActivity startWithData() throws IOException {
        // The file order is a, old, b, so after filtering slide 0 is a (3 s) and slide 1 is b (7
        // s).
        Files.writeString(data.resolve("banners.json"), "[" + banner("a", VALID, 3) + "," + banner("old", EXPIRED, 4) + ","
                + banner("b", VALID, 7) + "]");
        // The expired commercial comes first, so finding c alone in the store shows the filter
        // dropped an entry rather than keeping the first one.
        Files.writeString(data.resolve("commercials.json"), "[" + item("c-old", EXPIRED, "") + "," + item("c", VALID, "") + "]");
        MainActivity activity = startMain();
        // A drawable on the slider's first ImageView means the banners were fetched and filtered
        // and an image was loaded.
        waitUntil(() -> find(slider(activity), ImageView.class).getDrawable() != null);
        return activity;
    }

    private static Slider slider(MainActivity activity) {
        return find(activity.getWindow().getDecorView(), Slider.class);
    }

    /** Taps each menu button by its label and checks the screen it opens, going back home between taps. */
    private static void checkMenu(MainActivity activity, Map<String, Integer> destinations) {
        // The controller is looked up from the R.id.content view and records the destination each
        // tap reaches.
        NavController nav = Navigation.findNavController(activity, R.id.content);
        destinations.forEach((label, destination) -> {
            withText(activity.findViewById(R.id.content), label).performClick();
            idle();
            // The label serves as the assertion message, so a failure names the button.
            assertEquals(label, destination.intValue(), nav.getCurrentDestination().getId());
            // Popping back home puts the home layout on screen before the next label is looked up,
            // so the unspecified iteration order of Map.of does not matter.
            nav.popBackStack();
            idle();
        });
    }

    private static void assertInterval(Slider slider) {
        // Reads the slider's private interval field. Slide 0 is banner a, so 3 s becomes 3000 ms;
        // any other slide is b, at 7000 ms.
        assertEquals(slider.getSelectedSlide() == 0 ? 3000 : 7000, (int) ReflectionHelpers.getField(slider, "interval"));
    }

    @Test
    public void showsValidBannersStoresCommercialsAndOpensTheMenu() throws IOException {
        MainActivity activity = startWithData();
        Slider slider = slider(activity);
        // The adapter's list after filtering: the ids in file order, without old.
        List<BannerResponse> banners = ((BannerSliderAdapter) slider.getAdapter()).getBanners();
        assertEquals(List.of("a", "b"), banners.stream().map(BannerResponse::getId).collect(Collectors.toList()));
        // The home fragment is the primary navigation fragment of the host's child manager.
        HomeScreenFragment home = (HomeScreenFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(List.of("c"), home.getViewModel().getStorage().commercials.stream().map(CommercialResponse::getId)
                .collect(Collectors.toList()));

        // Each slide stays its banner's displayTime (Robolectric's frames move the clock, so no timing here).
        assertInterval(slider);
        // Selecting slide 1 must switch the interval to b's 7000 ms.
        slider.setSelectedSlide(1);
        assertInterval(slider);

        // With slide 1 selected, a click on the slider must start ACTION_VIEW on b's link.
        slider.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/b", intent.getDataString());

        // In the default flavour the News button leads to actionFragment.
        checkMenu(activity, Map.of("Program", R.id.programFragment, "About radio", R.id.aboutRadioFragment,
                "Send message", R.id.sendMessageFragment, "News", R.id.actionFragment, "Team", R.id.moderatorsFragment));
        // Back home, the rebuilt slider still advances.
        assertInterval(slider(activity));
    }

    @Test
    public void radioOneMenuOpensInterviewsAndTrackList() throws IOException {
        // Set before startMain so the app reads it at start. The radioOne map checks Interviews
        // and Track list where the default map checks News and Team.
        System.setProperty("radiospin.flavor", "radioOne");
        MainActivity activity = startWithData();
        checkMenu(activity, Map.of("Program", R.id.programFragment, "About radio", R.id.aboutRadioFragment,
                "Send message", R.id.sendMessageFragment, "Interviews", R.id.interviewsFragment,
                "Track list", R.id.tracklistFragment));
    }
}
