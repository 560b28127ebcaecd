/*
 * Gives each Robolectric test its own copy of the stubs/data folder, served over HTTP, then starts
 * MainActivity against it and offers helpers that drive the main looper and search the view tree.
 * startServer copies the files before the server starts, so a test must edit data before calling
 * startMain. stopServer clears both system properties so that one test's server address or flavour
 * does not reach the next. The view searches walk depth-first in child order and return the first
 * match, or null when nothing matches.
 */
package cz.anywhere.radiospin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaria.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stubs.server.RadioStubServer;

/**
 * Runs the real App and MainActivity under Robolectric against the stand-in API server, which serves a copy of
 * stubs/data (a test may change its files first) and is what the app's radiospin.server setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * TemporaryFolder makes a fresh root for each test and deletes it afterwards, so edits to data
     * never carry over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected Path data;
    protected RadioStubServer server;

    @Before
    public void startServer() throws IOException {
        data = folder.newFolder("data").toPath();
        Path sample = Paths.get("stubs/data");
        // Files.walk yields the start folder first and each parent before its children, so every
        // directory exists before files are copied into it. The stream is closed by
        // try-with-resources.
        try (Stream<Path> files = Files.walk(sample)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // The relative path is resolved as a string under data; for example,
                // stubs/data/images/cover.png becomes data/images/cover.png.
                Path target = data.resolve(sample.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        server = new RadioStubServer(data, 0);
        server.start();
        // The property is set in @Before, which runs before the test body, so it is already in
        // place when startMain builds the app.
        System.setProperty("radiospin.server", server.url());
    }

    @After
    public void stopServer() {
        // radiospin.flavor is set by tests themselves, not here, and is cleared as well so a
        // flavour chosen in one test does not leak.
        System.clearProperty("radiospin.server");
        System.clearProperty("radiospin.flavor");
        server.stop();
    }

    protected MainActivity startMain() {
        // setup() runs the activity through its create, start and resume steps and makes it
        // visible. idle then drains the work those steps posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        // The deadline is measured on the wall clock. The looper is idled before each check, and
        // the 20 ms sleep leaves the network threads time to post their results.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline test, so a condition that holds at the
            // last idle still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        // Runs the tasks now queued on the main looper, including results that other threads
        // posted there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type at or below the view, in layout order. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The loop re-tests instanceof on each pass, so a leaf view skips the loop and falls
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first TextView with exactly the text at or below the view. */
    static View withText(View view, String text) {
        // contentEquals compares characters, so a styled CharSequence matches its plain text. The
        // view itself is tested before its children.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the shown TextViews below the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts hidden by a
        // LoadingView are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not added; a cleared label contributes nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
