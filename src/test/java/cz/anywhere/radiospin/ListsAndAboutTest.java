/*
 * Drives the list screens and the About screen through MainActivity against served JSON.
 * rowOpensItsDetail writes the same two rows into a list's file, taps the menu label and waits for
 * both rows. It then taps the second row and checks the detail's title, the HTML handed to the
 * WebView and the loaded cover; the news test also reads the row's binding. The other tests cover
 * an empty list, a missing file that surfaces as the error text, and the intents that the About
 * entries start, with components registered in the package manager so those intents resolve.
 */
package cz.anywhere.radiospin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.gallaria.ui.activity.main.MainActivity;
import com.gallaria.view.loading.LoadingView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPackageManager;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.binding.AbstractNewsBinding;

/** News, interviews and team lists with their detail screens, and the About radio actions. */
public class ListsAndAboutTest extends AppTestBase {
    /** Two rows with the fields of news, interviews and team alike. */
    private static final String ROWS = "[{\"title\":\"Old\",\"name\":\"Old\",\"description\":\"Zero\",\"pubDate\":"
            + "\"2025-03-04T10:00:00\",\"image\":\"x\",\"link\":\"l\",\"category\":\"c\"},{\"title\":\"Gig\","
            + "\"name\":\" Gig \",\"description\":\"<p>Big <b>night</b></p>\",\"pubDate\":\"2025-03-05T10:00:00\","
            + "\"image\":\"{{server}}/images/cover.png\",\"link\":\"l\",\"category\":\"c\"}]";

    @Test
    public void newsRowOpensItsDetail() throws Exception {
        // getChildAt(1) is the second row, Gig. Its description shows with the HTML tags removed,
        // and it is trimmed before comparing.
        AbstractNewsBinding row = DataBindingUtil.getBinding(rowOpensItsDetail("news.json", "News", R.id.newsDetailFragment).getChildAt(1));
        assertEquals("Gig|Big night", row.title.getText() + "|" + row.description.getText().toString().trim());
    }

    @Test
    public void interviewRowOpensItsDetail() throws Exception {
        // Interviews is reached through the radioOne menu, so the flavour is set before startMain.
        System.setProperty("radiospin.flavor", "radioOne");
        rowOpensItsDetail("interview.json", "Interviews", R.id.interviewFragment);
    }

    @Test
    public void teamRowOpensItsDetail() throws Exception {
        rowOpensItsDetail("team.json", "Team", R.id.moderatorDetailFragment);
    }

    private RecyclerView rowOpensItsDetail(String file, String button, int detail) throws Exception {
        // ROWS carries both title and name, so one file serves all three lists whichever field a
        // screen reads. The padded name " Gig " is why list texts are trimmed before comparing.
        Files.writeString(data.resolve(file), ROWS);
        MainActivity activity = startMain();
        tap(activity, button);
        // Waits until the list holds exactly two child views, that is, until both rows are bound
        // and laid out.
        RecyclerView list = rows(activity, 2);
        // Old comes before Gig as in the file, and the second description appears as plain text
        // without its tags.
        assertEquals(List.of("Old", "Zero", "Gig", "Big night"), texts(list).stream().map(String::trim).toList());
        list.getChildAt(1).performClick();
        // Navigation settles through posted work after the click, so the destination is polled
        // rather than checked once.
        waitUntil(() -> destination(activity) == detail);
        View view = current(activity).getView();
        // The title is the only shown TextView with text on the detail; the description goes to a
        // WebView instead.
        assertEquals(List.of("Gig"), texts(view));
        // The shadow records the last loadDataWithBaseURL call, whose data must be the raw HTML,
        // tags included.
        assertEquals("<p>Big <b>night</b></p>", shadowOf(find(view, WebView.class)).getLastLoadDataWithBaseURL().data);
        // the row's cover as Glide loads it, not the 48 px placeholder
        waitUntil(() -> find(view, ImageView.class).getDrawable().getIntrinsicWidth() > 48);
        // Returned so the news test can read the row's binding.
        return list;
    }

    @Test
    public void emptyListAndApiFailureShowTheirStates() throws Exception {
        // News gets an empty array, and team.json is removed so that the Team screen receives no
        // data and shows its error.
        Files.writeString(data.resolve("news.json"), "[]");
        Files.delete(data.resolve("team.json"));
        MainActivity activity = startMain();
        tap(activity, "News");
        // A count of 0 waits only until the list and its adapter exist, since no rows are bound.
        rows(activity, 0);
        // The news screen's root view is a LoadingView.
        LoadingView news = (LoadingView) current(activity).getView();
        // loaded: the empty list in place of the progress indicator
        waitUntil(() -> !find(news, ProgressBar.class).isShown());
        // EmptyState is neither LoadingState nor ErrorState, so LoadingView takes its Normal phase
        // and shows the list again, even though it is empty.
        assertTrue(find(news, RecyclerView.class).isShown());
        // No shown TextView has text: the error label is gone and the list has no rows.
        assertEquals(List.of(), texts(news));
        // Goes back home so that the Team label is on screen.
        Navigation.findNavController(activity, R.id.content).popBackStack();
        idle();
        tap(activity, "Team");
        // On ErrorState, LoadingView hides its content and shows only the text from
        // ErrorMessageMapper, so this is the single text shown.
        waitUntil(() -> texts(current(activity).getView()).equals(List.of("Something went wrong. Please try again.")));
    }

    @Test
    public void aboutActionsStartTheirIntents() throws Exception {
        MainActivity activity = startMain();
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // With checkActivities on, startActivity throws when no activity resolves an intent, so
        // every expected intent must match a registered filter.
        shadowOf(activity.getApplication()).checkActivities(true);
        // A generic component that handles every scheme the About screen uses, so the link without
        // its own app still resolves.
        handles(packages, new ComponentName("com.browser", "Browser"));
        // Registering this package lets the app find that social app installed, so its link is
        // sent to that package.
        handles(packages, new ComponentName("com.facebook.katana", "Main"));
        tap(activity, "About radio");
        View about = current(activity).getView();
        // started taps the view and reports the action and data of the intent it caused. The first
        // number dials, and the second opens an SMS.
        assertEquals("android.intent.action.DIAL tel:+420 000 000 000", started(activity, find(about, "+420 000 000 000")));
        assertEquals("android.intent.action.SENDTO smsto:+420 000 000 001", started(activity, find(about, "+420 000 000 001")));
        assertEquals("android.intent.action.SENDTO mailto:studio@example.com", started(activity, find(about, "studio@example.com")));
        assertEquals("android.intent.action.VIEW https://www.example.com", started(activity, find(about, "https://www.example.com")));
        // The geo query carries the address percent-encoded, with each space written as %20.
        assertEquals("android.intent.action.VIEW geo:0,0?q=Studio%20Street%201,%20110%2000%20Prague",
                started(activity, described(about, "Show on map")));
        // Facebook is installed and opens its link; Twitter is not, so any app opens it
        described(about, "Facebook").performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.facebook.katana https://www.facebook.com/", facebook.getPackage() + " " + facebook.getData());
        described(about, "Twitter").performClick();
        Intent twitter = shadowOf(activity).getNextStartedActivity();
        // A null package leaves the intent to any matching component, here the generic one.
        assertNull(twitter.getPackage());
        assertEquals("https://twitter.com/", twitter.getDataString());
    }

    /** The component takes every intent that the About screen starts. */
    private static void handles(ShadowPackageManager packages, ComponentName component) throws Exception {
        packages.addActivityIfNotPresent(component);
        // One filter lists three actions and five schemes. An intent matches when its action, its
        // categories and its data scheme are all listed.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addAction(Intent.ACTION_DIAL);
        filter.addAction(Intent.ACTION_SENDTO);
        // Implicit intents are resolved as if they carry CATEGORY_DEFAULT, so the filter must list
        // that category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : List.of("https", "geo", "tel", "smsto", "mailto")) {
            filter.addDataScheme(scheme);
        }
        packages.addIntentFilterForActivity(component, filter);
    }

    private static String started(MainActivity activity, View view) {
        view.performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the intent
        // from this tap.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getAction() + " " + intent.getDataString();
    }

    private static Fragment current(MainActivity activity) {
        // The fragment now shown is the primary navigation fragment inside the R.id.content host.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.content).getCurrentDestination().getId();
    }

    private static void tap(MainActivity activity, String label) {
        // Uses the label overload of find below, not the base class's search by type.
        find(activity.getWindow().getDecorView(), label).performClick();
        idle();
    }

    private static View find(View view, String label) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any text containing the label and ignores case, so hidden
        // views and unequal texts are dropped; a "Newsletter" label would otherwise match "News".
        // get(0) throws when nothing is left.
        found.removeIf(v -> !v.isShown() || !label.equals(((TextView) v).getText().toString()));
        return found.get(0);
    }

    private static View described(View view, String description) {
        ArrayList<View> found = new ArrayList<>();
        // Content descriptions match the same way but are not filtered, so the first view in
        // traversal order wins.
        view.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private static RecyclerView rows(MainActivity activity, int count) {
        // A one-slot array lets the lambda hand back the list it found, since a lambda cannot
        // assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        // Each poll finds the fragment and its list again, because the view may not exist yet or
        // may be replaced while the screen loads.
        waitUntil(() -> current(activity).getView() != null
                && (list[0] = find(current(activity).getView(), RecyclerView.class)) != null
                && list[0].getAdapter() != null && list[0].getChildCount() == count);
        // By the time the wait ends, the slot holds the list whose child count matched.
        return list[0];
    }
}
