package cz.anywhere.radiospin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.Navigation;

import com.gallaria.ui.activity.main.MainActivity;

import org.junit.Test;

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
        assertTrue(shown.toString(), shown.containsAll(List.of("Program", "About radio", "News", "Team", "Send message")));
    }
}
