/*
 * Checks push messaging and error handling in the running app. It covers the topic subscription
 * queued at start, and the messaging service declared for the messaging event. It also covers an
 * ErrorMessage event shown as an alert dialog, a tap on the app bar hiding the keyboard, and an
 * RxJava error reaching Crashlytics' recorded exceptions. Before the first test initializes
 * Firebase with the test application, it clears Firebase's static instances and the topic store's
 * static reference. That stops the test from depending on state left by earlier tests in the same
 * class loader.
 */
package cz.anywhere.radiospin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gallaria.service.FirebaseCloudMessagingService;
import com.gallaria.ui.activity.main.MainActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import app.ui.message.ErrorMessage;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

/** Push messages, and errors shown as a dialog or a snackbar and reported to Crashlytics. */
public class PushAndErrorsTest extends AppTestBase {
    @Test
    public void subscribesAtStartAndTheDeclaredServiceReceivesMessages() throws ReflectiveOperationException {
        // A fresh Firebase with this test's context: its first instances in this class loader hold an earlier one.
        FirebaseApp.clearInstancesForTest();
        // The topic store is cached in a static weak reference; nulling it by reflection makes the
        // library build a new store with the fresh context.
        Field topics = Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference");
        topics.setAccessible(true);
        topics.set(null, null);
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // The real library queues the subscription in its store until it can reach its backend.
        SharedPreferences store = RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        MainActivity activity = startMain();
        // The subscription appears in the store's queued topic operations; the "" default keeps
        // contains from failing while the key is still missing.
        waitUntil(() -> store.getString("topic_operation_queue", "").contains("S!YOUR_FCM_TOPIC"));

        // The explicit package limits the query to this app's services.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(activity.getPackageName());
        List<ResolveInfo> services = activity.getPackageManager().queryIntentServices(event, 0);
        // Exactly one service of this app handles the messaging event, and it is
        // FirebaseCloudMessagingService.
        assertEquals(1, services.size());
        assertEquals(FirebaseCloudMessagingService.class.getName(), services.get(0).serviceInfo.name);
        // A locked screen puts the app out of the foreground, so the library shows the notification itself.
        shadowOf((KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        FirebaseCloudMessagingService service = Robolectric.buildService(FirebaseCloudMessagingService.class, event).create().get();
        // The RECEIVE intent carries the notification title "Radio Spin" and the body "On air" as
        // extras.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "Radio Spin").putExtra("gcm.n.body", "On air"));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Any posted notification whose text is the message body "On air" passes.
        assertTrue(shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "On air".equals(n.extras.getString(Notification.EXTRA_TEXT))));
    }

    @Test
    public void errorEventShowsADialogInTheActivity() {
        MainActivity activity = startMain();
        // The view model's event becomes an AlertDialog shown by the activity.
        activity.getViewModel().postEvent(new ErrorMessage("Stream failed"));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Stream failed", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog's window holds the title "Error" and the button "OK" as well as the message.
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(List.of("Error", "OK")));

        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown against the toolbar so that the app-bar tap below can be seen
        // hiding it.
        keyboard.showSoftInput(activity.getBinding().toolbar, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        activity.getBinding().appBarLayout.performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void undeliverableRxErrorIsReportedToCrashlytics() {
        startMain();
        IOException error = new IOException("connection reset");
        // RxJava wraps an IOException in UndeliverableException before handing it to the installed
        // error handler; the assertions show that handler records the wrapper with the original
        // exception as its cause.
        RxJavaPlugins.onError(error);
        List<Throwable> reported = FirebaseCrashlytics.getInstance().getRecordedExceptions();
        Throwable last = reported.get(reported.size() - 1);
        assertTrue(last instanceof UndeliverableException);
        assertSame(error, last.getCause());
    }
}
