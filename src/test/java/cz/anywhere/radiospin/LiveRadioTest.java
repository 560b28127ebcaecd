/*
 * Plays the radio through the main activity and MusicPlayerService under Robolectric, and checks
 * the play queue, the icons, the bar title and the service notification against the test server's
 * URLs. startLoaded waits for the two commercials, so the queue starts with a commercial.
 * runStarted takes the last service start the app requested and delivers it to a single
 * ServiceController. That controller lives in the service field and is reused for every later
 * start in the same test, so the app must request a start before each call. setNetwork changes the
 * active network and calls every registered connectivity callback, which some tests use to make
 * the app reload. notificationViews inflates the custom layout of notification id 1 so its texts
 * can be read and its buttons clicked.
 */
package cz.anywhere.radiospin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.gallaria.api.response.commercial.CommercialResponse;
import com.gallaria.service.MusicPlayerService;
import com.gallaria.ui.activity.main.MainActivity;
import com.gallaria.ui.fragment.homescreen.HomeScreenFragment;
import com.gallaria.ui.fragment.musicplayer.MusicPlayerFragment;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;

import app.binding.MusicPlayerBindingImpl;
import app.player.PlayerStateListener;
import app.player.StreamPlayer;
import stubs.server.RadioStubServer;

/** Live radio from the bar, the home screen and the player screen; the service and its notification. */
public class LiveRadioTest extends AppTestBase {
    /**
     * Bar, notification and player-screen title of the live stream, shown while no stream metadata
     * has replaced it.
     */
    private static final String TITLE = "Radio Spin - Live broadcast";

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    /**
     * Null until the first runStarted in a test, then reused so every later start command reaches
     * the same service instance.
     */
    private ServiceController<MusicPlayerService> service;

    private MainActivity startLoaded() {
        MainActivity activity = startMain();
        // The data service loads two commercials from the test server; waiting for that count
        // keeps the queue checks below from racing the load.
        waitUntil(() -> activity.getViewModel().getAudioService().getDataService().commercials.size() == 2);
        return activity;
    }

    /** Runs the service with the intent the app started last, as Android would. */
    private MusicPlayerService runStarted() {
        // getNextStartedService consumes the recorded intent, so each call needs a new start
        // request from the app, and assertNotNull fails the test when there is none.
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull(intent);
        service = service == null ? Robolectric.buildService(MusicPlayerService.class, intent).create() : service;
        // Delivers the start with flags 0 and start id 1; idle then runs the main-looper work the
        // command posted.
        service.withIntent(intent).startCommand(0, 1);
        idle();
        return service.get();
    }

    private View notificationViews() {
        // contentView is the notification's custom RemoteViews; apply inflates it into real views,
        // and a click on one of them makes the app request another service start, which is why
        // tests call runStarted after each click.
        return shadowOf(notifications).getNotification(1).contentView.apply(app, null);
    }

    /** Makes the network the active one, none for null, and tells the connectivity callbacks. */
    private void setNetwork(NetworkInfo network) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(network);
        // Each callback hears onLost when network is null and onAvailable otherwise, with whatever
        // network the manager now reports as active.
        shadowOf(manager).getNetworkCallbacks().forEach(callback -> {
            if (network == null) {
                callback.onLost(manager.getActiveNetwork());
            } else {
                callback.onAvailable(manager.getActiveNetwork());
            }
        });
    }

    private static String uri(SimpleExoPlayer player, int index) {
        // The queue entry's playback URI as text; index 0 is the first item in the player's queue.
        return player.getMediaItemAt(index).playbackProperties.uri.toString();
    }

    private static Fragment shown(MainActivity activity) {
        // The nav host sits in R.id.content, and its primary navigation fragment is the
        // destination currently on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content).getChildFragmentManager()
                .getPrimaryNavigationFragment();
    }

    @Test
    public void barTapPlaysThenStops() {
        MainActivity activity = startLoaded();
        StreamPlayer player = activity.getViewModel().getAudioService();
        View bar = activity.getBinding().includedLayout.rootLayout;
        // The bar tap only asks for the service to start; runStarted below delivers that request
        // so playback begins.
        bar.performClick();
        idle();
        MusicPlayerService running = runStarted();
        // Three conditions must hold together: the player wants to play, the cover URL points at
        // the test server's image, and the bar shows the pause icon.
        waitUntil(() -> player.getPlayer().getPlayWhenReady()
                && (server.url() + "/images/cover.png").equals(player.coverUrl.getValue())
                && activity.getViewModel().playIcon.getValue() == R.drawable.ic_pause);
        // A commercial is queued ahead of the live stream: commercial-1 at index 0, the stream at
        // index 1.
        assertEquals(server.url() + "/audio/commercial-1.wav", uri(player.getPlayer(), 0));
        assertEquals(server.url() + RadioStubServer.STREAM_PATH, uri(player.getPlayer(), 1));
        assertEquals(TITLE, activity.getBinding().includedLayout.titleView.getText().toString());
        assertTrue(texts(notificationViews()).contains(TITLE));
        // The foreground notification's small icon is the pause icon while the stream plays.
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(running).getLastForegroundNotification().getSmallIcon().getResId());
        // a title in the stream's metadata reaches the bar and the notification
        new PlayerStateListener(player).onMetadata(new Metadata(new IcyInfo(new byte[0], "Band - Song", null)));
        // The listener is built straight on the StreamPlayer and fed an IcyInfo titled "Band -
        // Song" with empty raw bytes and a null URL; idle runs the resulting updates before the
        // texts are read.
        idle();
        assertEquals("Band - Song", activity.getBinding().includedLayout.titleView.getText().toString());
        assertTrue(texts(notificationViews()).contains("Band - Song"));

        // A second tap on the bar stops playback.
        bar.performClick();
        idle();
        // Robolectric only records the stop request, so the test destroys the service through its
        // controller to run its shutdown.
        assertNotNull(shadowOf(app).getNextStoppedService());
        service.destroy();
        waitUntil(() -> activity.getViewModel().playIcon.getValue() == R.drawable.ic_play);
        assertFalse(player.getPlayer().getPlayWhenReady());
        // Once the service is gone no notification remains.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void notificationButtonsPauseResumeAndClose() {
        // Started straight from the application without the activity, so no commercials have been
        // loaded.
        app.startService(new Intent(app, MusicPlayerService.class));
        MusicPlayerService running = runStarted();
        SimpleExoPlayer player = running.getAudioService().getPlayer();
        // no commercials loaded: the live stream at once, its URL led to the stand-in
        assertEquals(1, player.getMediaItemCount());
        assertEquals(server.url() + RadioStubServer.STREAM_PATH, uri(player, 0));
        // The player is asked to play right away, before the stream has buffered.
        waitUntil(player::getPlayWhenReady);

        // the player is still buffering here: the button pauses all the same
        notificationViews().findViewById(R.id.img_notification_play).performClick();
        // The pause click asked for another service start; runStarted hands that intent to the
        // same controller.
        runStarted();
        assertFalse(player.getPlayWhenReady());
        // Notification id 1 now carries the play icon, so the same button resumes next time.
        assertEquals(android.R.drawable.ic_media_play, shadowOf(notifications).getNotification(1).getSmallIcon().getResId());
        notificationViews().findViewById(R.id.img_notification_play).performClick();
        runStarted();
        waitUntil(player::getPlayWhenReady);

        // The close button ends playback and stops the service itself, not through stopService.
        notificationViews().findViewById(R.id.img_notification_close).performClick();
        runStarted();
        assertFalse(player.getPlayWhenReady());
        // isStoppedBySelf is true only when the service called stopSelf.
        assertTrue(shadowOf(running).isStoppedBySelf());
    }

    @Test
    public void commercialAtMostOnceAnHourInRotation() {
        // startLoaded guarantees the two commercials that the rotation below walks through.
        StreamPlayer player = startLoaded().getViewModel().getAudioService();
        List<CommercialResponse> commercials = player.getDataService().commercials;
        // The first call queues commercial 0 at index 0 and logs an analytics event; the newest
        // event must be that one.
        player.playNextCommercial();
        assertEquals(commercials.get(0).getUrl(), uri(player.getPlayer(), 0));
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(app).getEvents();
        FirebaseAnalytics.Event event = events.get(events.size() - 1);
        assertEquals("commercial", event.name);
        // id and campaign come from the first commercial's data on the test server.
        assertEquals("commercial-1", event.params.getString("id"));
        assertEquals("Summer", event.params.getString("campaign"));
        // the commercial plays to its end and the player moves on to the stream by itself
        waitUntil(() -> {
            // Each check advances the main looper's clock by 200 ms, so the player makes progress
            // until the commercial is marked played.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return commercials.get(0).isPlayed();
        });
        // Window 1 is the live stream, queued after the commercial.
        assertEquals(1, player.getPlayer().getCurrentWindowIndex());

        // Within the hour after a commercial, the call queues only the live stream, so the queue
        // holds one item.
        player.playNextCommercial();
        assertEquals(1, player.getPlayer().getMediaItemCount());
        assertEquals(server.url() + RadioStubServer.STREAM_PATH, uri(player.getPlayer(), 0));

        // 3_600_001 ms is one hour plus one millisecond, which puts the stored time of the last
        // commercial just past the one-hour limit; commit writes synchronously, so the next call
        // reads it.
        long hourAgo = System.currentTimeMillis() - 3_600_001L;
        player.getDataService().getPreferences().edit().putLong("KEY_TIME_OF_LAST_COMMERCIAL", hourAgo).commit();
        player.playNextCommercial();
        // With commercial 0 already played, the rotation picks commercial 1.
        assertEquals(commercials.get(1).getUrl(), uri(player.getPlayer(), 0));
        commercials.get(1).setPlayed(true);
        // Both commercials now count as played, so the rotation starts over at commercial 0 and
        // clears commercial 1's played flag, as the next assertion checks.
        player.playNextCommercial();
        assertEquals(commercials.get(0).getUrl(), uri(player.getPlayer(), 0));
        assertFalse(commercials.get(1).isPlayed());
        // Lets work posted by the last call finish before the test ends.
        idle();
    }

    @Test
    public void homePlayImageStartsAndPlayerScreenArtworkStops() {
        MainActivity activity = startLoaded();
        ((HomeScreenFragment) shown(activity)).getBinding().playButton.performClick();
        // The home play button asks for the service; runStarted starts the stream.
        idle();
        runStarted();
        // the home screen loads again while the stream still buffers: the bar keeps its pause icon
        StreamPlayer player = activity.getViewModel().getAudioService();
        // Emptying the list lets the wait below see a fresh load of two commercials.
        player.getDataService().commercials.clear();
        NetworkInfo network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // Dropping and restoring the network makes the home screen load again.
        setNetwork(null);
        setNetwork(network);
        waitUntil(() -> player.getDataService().commercials.size() == 2);
        // The reload leaves the bar's pause icon in place even though the stream still buffers.
        assertEquals(R.drawable.ic_pause, (int) activity.getViewModel().playIcon.getValue());
        // Opens the player screen through the navigation graph.
        Navigation.findNavController(activity, R.id.content).navigate(R.id.musicPlayerFragment);
        idle();
        MusicPlayerFragment screen = (MusicPlayerFragment) shown(activity);
        MusicPlayerBindingImpl binding = (MusicPlayerBindingImpl) screen.getBinding();
        assertEquals(TITLE, binding.subtitle.getText().toString());
        // The artwork loads from the cover URL, and the player screen's view model shows the pause
        // icon.
        waitUntil(() -> binding.currentSongImage.getDrawable() != null
                && screen.getViewModel().playIcon.getValue() == R.drawable.ic_pause);
        // The player screen's play button stops the stream, which shows up as a recorded stop
        // request.
        binding.playButton.performClick();
        idle();
        assertNotNull(shadowOf(app).getNextStoppedService());
    }

    @Test
    public void networkLossShowsTheErrorAndItsReturnReloads() {
        MainActivity activity = startLoaded();
        StreamPlayer player = activity.getViewModel().getAudioService();
        NetworkInfo network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // With no active network the activity shows the no-internet text somewhere in its window.
        setNetwork(null);
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("No internet connection."));

        // The list is emptied so the wait sees a new load, and isPlaying is forced true so its
        // reset can be observed.
        player.getDataService().commercials.clear();
        player.isPlaying().setValue(true);
        setNetwork(network);
        waitUntil(() -> player.getDataService().commercials.size() == 2);
        // When the network returns, the reload also sets isPlaying back to false.
        assertFalse(player.isPlaying().getValue());
    }
}
