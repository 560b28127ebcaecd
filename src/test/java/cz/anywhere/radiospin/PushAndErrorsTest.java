package cz.anywhere.radiospin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.gallaria.service.FirebaseCloudMessagingService;
import com.gallaria.ui.activity.main.MainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import app.ui.message.ErrorMessage;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

/** Jobs 12 and 13: push messages, and errors shown as a dialog or a snackbar and reported to Crashlytics. */
public class PushAndErrorsTest extends AppTestBase {
    @Test
    public void subscribesAtStartAndTheDeclaredServiceReceivesMessages() throws ReflectiveOperationException {
        // A fresh stand-in, so a subscription made by an earlier test in this class loader does not count.
        Field instance = FirebaseMessaging.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        MainActivity activity = startMain();
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("YOUR_FCM_TOPIC"));

        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(activity.getPackageName());
        List<ResolveInfo> services = activity.getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, services.size());
        assertEquals(FirebaseCloudMessagingService.class.getName(), services.get(0).serviceInfo.name);
        FirebaseCloudMessagingService service = Robolectric.buildService(FirebaseCloudMessagingService.class, event).create().get();
        service.deliver(new RemoteMessage(Map.of("title", "News"), "Radio Spin", "On air"));
    }

    @Test
    public void errorEventShowsADialogInTheActivity() {
        MainActivity activity = startMain();
        activity.getViewModel().postEvent(new ErrorMessage("Stream failed"));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Stream failed", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(List.of("Error", "OK")));

        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(activity.getBinding().toolbar, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        activity.getBinding().appBarLayout.performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void failedLoadShowsASnackbarInTheFragment() {
        System.setProperty("radiospin.flavor", "radioOne");
        MainActivity activity = startMain();
        server.stop();
        activity.findViewById(R.id.buttonHomeScreenTrackList).performClick();
        waitUntil(() -> activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(R.id.tracklistFragment,
                Navigation.findNavController(activity, R.id.content).getCurrentDestination().getId());
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertTrue(text.getText().toString(), text.getText().toString().contains("Failed to connect"));
    }

    @Test
    public void undeliverableRxErrorIsReportedToCrashlytics() {
        startMain();
        IOException error = new IOException("connection reset");
        RxJavaPlugins.onError(error);
        List<Throwable> reported = FirebaseCrashlytics.getInstance().getRecordedExceptions();
        Throwable last = reported.get(reported.size() - 1);
        assertTrue(last instanceof UndeliverableException);
        assertSame(error, last.getCause());
    }
}
