/*
 * Checks MainActivity under Robolectric in two ways: a fresh start lands on the home destination
 * with its title, locked drawer, player bar text and menu entries, and its MainVM survives
 * recreation, turns the audio service's playing flag into a play icon, and stops doing so once the
 * activity is destroyed.
 */
package cz.anywhere.radiospin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.Navigation;

import com.gallaria.ui.activity.main.MainActivity;
import com.gallaria.ui.activity.main.MainVM;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The app starts on the home screen with toolbar, locked drawer, mini player bar and the menu. */
public class StartTest extends AppTestBase {
    @Test
    public void opensOnTheHomeScreen() {
        MainActivity activity = startMain();
        assertEquals(R.id.homescreenFragment,
                Navigation.findNavController(activity, R.id.content).getCurrentDestination().getId());
        assertEquals("Radio Spin", activity.getSupportActionBar().getTitle().toString());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                activity.getBinding().drawerLayout.getDrawerLockMode(android.view.Gravity.START));
        assertEquals("Radio Spin - Live broadcast", activity.getBinding().includedLayout.titleView.getText().toString());
        List<String> shown = texts(activity.getWindow().getDecorView());
        // The collected texts are the failure message, so a missing entry shows what was present.
        assertTrue(shown.toString(), shown.containsAll(List.of("Program", "About radio", "News", "Team", "Send message")));
    }

    @Test
    public void viewModelOutlivesRecreationAndFollowsThePlayerOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainVM vm = controller.get().getViewModel();
        // recreate replaces the activity instance, so getting the same MainVM back shows it
        // outlives that instance.
        controller.pause().resume().recreate();
        assertSame(vm, controller.get().getViewModel());
        // one icon update for one change after three resumes, and none once the finished activity clears it
        List<Integer> icons = new ArrayList<>();
        vm.playIcon.observeForever(icons::add);
        vm.getAudioService().isPlaying().setValue(true);
        controller.pause().stop().destroy();
        vm.getAudioService().isPlaying().setValue(false);
        // Observing records ic_play, setting true adds ic_pause, and the false set after destroy
        // adds nothing.
        assertEquals(List.of(R.drawable.ic_play, R.drawable.ic_pause), icons);
    }
}
