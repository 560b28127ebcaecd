/*
 * Drives the send-message screen of the main activity end to end. It covers text with a gallery or
 * camera photo, voice recordings, input and network errors, a failing recorder and a denied
 * permission. Sent messages are read back from data/messages/message-n.json, numbered from 1 in
 * send order. The helpers current, binding, vm, preview and thumbnail look up the fragment on
 * screen afresh after idling, because navigation swaps fragments between steps. Each test must set
 * activity before any helper runs. Recording starts with a touch-down through press, and
 * FailingRecorder replaces the MediaRecorder shadow in one test.
 */
package cz.anywhere.radiospin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.gallaria.ui.activity.main.MainActivity;
import com.gallaria.ui.fragment.selectedimg.SelectedImgFragment;
import com.gallaria.ui.fragment.sendmessage.SendMessageFragment;
import com.gallaria.ui.fragment.sendmessage.SendMessageVM;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.audio.PlaybackState;
import app.binding.BaseSelectedImgBinding;
import app.binding.SendMessageBinding;
import app.binding.SendMessageBindingImpl;

/** Send a message with a photo or a voice recording to the studio, from the home menu. */
public class SendMessageTest extends AppTestBase {
    /**
     * Set first by every test; all the helpers read it.
     */
    private MainActivity activity;

    @Test
    public void sendsTextWithPhotoThenTextWithRecording() throws Exception {
        activity = startMain();
        // The name is saved before the screen opens, so the screen starts with it filled in.
        activity.getSharedPreferences("GallaRiaSharedPrefs", Context.MODE_PRIVATE).edit().putString("KEY_USER_NAME", "Jana").commit();
        SendMessageBinding b = open();
        assertEquals("Jana", b.nameInput.getText().toString());
        b.emailInput.setText("jana@example.com");
        b.messageInput.setText("Hello studio");
        // The typed e-mail is saved to the same preferences straight away.
        assertEquals("jana@example.com", activity.getSharedPreferences("GallaRiaSharedPrefs", Context.MODE_PRIVATE).getString("KEY_USER_EMAIL", ""));
        // gallery: an 8x4 JPEG tagged "rotate 90" comes back turned to 4x8
        b.mediaTypeLayout.galleryButton.performClick();
        // The intent the gallery button started for a result, answered below with receiveResult.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File jpeg = new File(activity.getCacheDir(), "picked.jpg");
        writeJpeg(jpeg);
        ExifInterface exif = new ExifInterface(jpeg.getPath());
        // An orientation of "rotate 90" written into the EXIF data; saveAttributes rewrites the
        // file with it.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // a picker that fills data and clipData gives one photo file, one that answers in clipData alone its photo
        Intent result = new Intent().setData(Uri.fromFile(jpeg));
        // The same file in both data and clipData must still give a single copy.
        result.setClipData(ClipData.newRawUri("", Uri.fromFile(jpeg)));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
        // The picked photo is copied into the app's external Pictures folder.
        assertEquals(1, activity.getExternalFilesDir("Pictures").list().length);
        String first = vm().getMessageManager().photoPath.getValue();
        b.mediaTypeLayout.galleryButton.performClick();
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The second answer has clipData alone, and it still produces a new photo path.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result.setData(null));
        assertNotEquals(first, vm().getMessageManager().photoPath.getValue());
        byte[] photo = Files.readAllBytes(new File(vm().getMessageManager().photoPath.getValue()).toPath());
        // The 8x4 image was turned, so its width is now 4.
        assertEquals(4, BitmapFactory.decodeByteArray(photo, 0, photo.length).getWidth());
        // the thumbnail opens the preview, whose send button sends text and photo
        thumbnail().performClick();
        waitUntil(() -> current() instanceof SelectedImgFragment);
        preview().sendButton.performClick();
        // After sending, the app returns to the message screen with the confirmation.
        waitUntil(() -> current() instanceof SendMessageFragment && shown().contains("Your message has been sent."));
        JsonObject sent = stored(1);
        assertEquals("Jana jana@example.com Hello studio", sent.get("userName").getAsString() + " "
                + sent.get("email").getAsString() + " " + sent.get("text").getAsString());
        JsonObject image = sent.getAsJsonArray("images").get(0).getAsJsonObject();
        // The image field is the Base64 of exactly the rotated photo file.
        assertTrue(Arrays.equals(photo, Base64.decode(image.get("image").getAsString(), Base64.DEFAULT)));
        // A successful send clears the text and the photo.
        assertEquals("", binding().messageInput.getText().toString());
        assertNull(vm().getMessageManager().photoPath.getValue());
        // a voice recording, finished and sent by the send button
        binding().messageInput.setText("Hear me");
        record();
        // Pressing send while recording finishes the recording and sends it with the text.
        binding().sendButton.performClick();
        waitUntil(() -> Files.exists(data.resolve("messages/message-2.json")));
        sent = stored(2);
        assertEquals("Hear me audio/mp4", sent.get("text").getAsString() + " " + sent.get("voiceMessageContentType").getAsString());
        // The three bytes record wrote into the output file come back as the voice message.
        assertArrayEquals(new byte[]{1, 2, 3}, Base64.decode(sent.get("voiceMessage").getAsString(), Base64.DEFAULT));
        // The photo was cleared after the first send, so this message has no images key.
        assertFalse(sent.has("images"));
    }

    @Test
    public void cameraPhotoIsKeptOnCancelAndRemovedInThePreview() throws Exception {
        activity = startMain();
        // The camera button asks for the CAMERA permission before it opens the camera.
        open().mediaTypeLayout.cameraButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is delivered to the activity by hand, as the system would after the dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Acting as the camera, the test writes a JPEG into Pictures under the last segment of the
        // output URI the app supplied.
        writeJpeg(new File(activity.getExternalFilesDir("Pictures"), output.getLastPathSegment()));
        // No result data: the app takes the photo from the output it asked for.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        String photo = vm().getMessageManager().photoPath.getValue();
        thumbnail().performClick();
        waitUntil(() -> current() instanceof SelectedImgFragment);
        preview().cancelButton.performClick();
        waitUntil(() -> current() instanceof SendMessageFragment);
        // Cancel in the preview keeps the photo; remove, below, drops it.
        assertEquals(photo, vm().getMessageManager().photoPath.getValue());
        thumbnail().performClick();
        waitUntil(() -> current() instanceof SelectedImgFragment);
        preview().removeImageButton.performClick();
        waitUntil(() -> current() instanceof SendMessageFragment);
        assertNull(vm().getMessageManager().photoPath.getValue());
    }

    @Test
    public void showsBadEmailMissingContentAndNoInternet() {
        activity = startMain();
        SendMessageBinding b = open();
        // "jana@" fails the e-mail check even though a message is present.
        b.emailInput.setText("jana@");
        b.messageInput.setText("Hi");
        b.sendButton.performClick();
        waitUntil(() -> shown().contains("Enter a valid e-mail address."));
        b.emailInput.setText("");
        b.messageInput.setText("");
        // Empty e-mail and message with no photo or recording gives the missing-content message.
        b.sendButton.performClick();
        waitUntil(() -> shown().contains("Write a message, add a photo or record a voice message first."));
        b.messageInput.setText("Hi");
        // With the server down the send fails: the text stays and no message file is written.
        server.stop();
        b.sendButton.performClick();
        waitUntil(() -> shown().contains("No internet connection."));
        assertEquals("Hi", b.messageInput.getText().toString());
        assertFalse(Files.exists(data.resolve("messages")));
    }

    @Test
    public void recordingStopsAtTheCapThenPlaysAndIsDeleted() throws Exception {
        activity = startMain();
        SendMessageBinding b = open();
        record();
        SendMessageVM vm = vm();
        // The timer's elapsed time is set directly instead of being waited out.
        vm.recordTimer.elapsed = 27000;
        waitUntil(() -> vm.getRecordService().isRecordingLive().getValue());
        assertEquals(29, (int) vm.recordCountdown.getValue());
        assertEquals(View.VISIBLE, b.recordLayout.getRoot().getVisibility());
        b.recordLayout.playButton.performClick();
        idle();
        assertEquals(PlaybackState.Playing, vm.state.getValue());
        // Playing the recording also starts the send countdown.
        waitUntil(() -> vm.sendCountdown.getValue() > 0);
        // the same button pauses, resumes, and after the end replays the recording
        b.recordLayout.playButton.performClick();
        assertEquals(PlaybackState.Paused, vm.state.getValue());
        // Pausing stops both the player and the send timer.
        assertFalse(vm.getRecordService().player.isPlaying() || vm.sendTimer.running);
        b.recordLayout.playButton.performClick();
        assertTrue(vm.getRecordService().player.isPlaying() && vm.sendTimer.running);
        // Advances the main looper by the 5000 ms duration registered in record, so playback
        // reaches its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitUntil(() -> vm.state.getValue() == PlaybackState.Finished);
        b.recordLayout.playButton.performClick();
        idle();
        assertEquals(PlaybackState.Playing, vm.state.getValue());
        assertTrue(vm.getRecordService().player.isPlaying());
        // Delete removes the recorded file and hides the recording layout.
        b.recordLayout.deleteButton.performClick();
        idle();
        assertFalse(vm.getRecordService().outputFile.exists());
        assertEquals(View.GONE, b.recordLayout.getRoot().getVisibility());
        // leaving the screen clears its view model, and the timers' threads end with it
        activity.onBackPressed();
        idle();
        // Both timers' executors must terminate after the view model is cleared.
        waitUntil(() -> vm.sendTimer.getExecutor().isTerminated() && vm.recordTimer.getExecutor().isTerminated());
    }

    @Test
    @Config(shadows = FailingRecorder.class)
    public void aRecorderThatFailsIsReleased() throws Exception {
        activity = startMain();
        SendMessageBinding b = open();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Prepare throws on the first press, so nothing records, the timer stays off and the
        // recorder ends released.
        FailingRecorder.failPrepare = true;
        press(b.mediaTypeLayout.recordButton);
        assertFalse(vm().getRecordService().isRecording() || vm().recordTimer.running);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, FailingRecorder.last.getState());
        // stopped before any data: stop fails, the recorder is released and dropped, the failure shown
        FailingRecorder.failPrepare = false;
        // With prepare allowed, the first press starts recording and the second stops it; stop
        // throws "no data".
        press(b.mediaTypeLayout.recordButton);
        press(b.mediaTypeLayout.recordButton);
        waitUntil(() -> shown().contains("no data"));
        // After the failed stop the record service holds no recorder.
        assertNull(vm().getRecordService().recorder);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, FailingRecorder.last.getState());
    }

    /** A recorder whose prepare fails while failPrepare is set, and whose stop finds no data. */
    @Implements(MediaRecorder.class)
    public static class FailingRecorder extends ShadowMediaRecorder {
        /**
         * The shadow on which prepare last ran; static because Robolectric creates the shadows, so
         * the test reaches it only through this field.
         */
        static FailingRecorder last;
        /**
         * Static, so it keeps its value between tests; the test sets it before each press.
         */
        static boolean failPrepare;

        @Implementation
        protected void prepare() {
            last = this;
            if (failPrepare) {
                // With E fixed to RuntimeException the compiler asks for no throws clause, yet the
                // thrown object is still the IOException.
                FailingRecorder.<RuntimeException>raise(new IOException("busy"));
            }
            // Without a failure the shadow's own prepare runs.
            super.prepare();
        }

        /** Throws the checked exception that the real prepare() declares and the shadow's does not. */
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> void raise(Throwable e) throws E {
            // Erasure makes this cast a no-op at run time, so the exception leaves unchanged.
            throw (E) e;
        }

        @Implementation
        protected void stop() {
            // Every stop in this shadow fails, as with a recording that holds no data.
            throw new RuntimeException("no data");
        }
    }

    @Test
    public void aDeniedRecordPermissionOffersTheAppSettings() {
        activity = startMain();
        // Without the permission granted, the record button asks for it.
        press(open().mediaTypeLayout.recordButton);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int denied = PackageManager.PERMISSION_DENIED;
        // Every permission in the request is reported as denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{denied, denied, denied});
        idle();
        // The OK button of the dialog that follows opens this app's details in the system
        // settings.
        withText(activity.getWindow().getDecorView(), "OK").performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private SendMessageBinding open() {
        // Opened through the home menu's "Send message" text.
        withText(activity.getWindow().getDecorView(), "Send message").performClick();
        waitUntil(() -> current() instanceof SendMessageFragment);
        return binding();
    }

    private Fragment current() {
        // Idling first lets pending navigation finish before the fragment on screen is read.
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private SendMessageBinding binding() {
        return ((SendMessageFragment) current()).getBinding();
    }

    private View thumbnail() {
        // The thumbnail lives in the included layout that the generated binding exposes as
        // mboundView1.
        return ((SendMessageBindingImpl) binding()).mboundView1.backgroundImage;
    }

    private BaseSelectedImgBinding preview() {
        return ((SelectedImgFragment) current()).getBinding();
    }

    private SendMessageVM vm() {
        return ((SendMessageFragment) current()).getViewModel();
    }

    private List<String> shown() {
        return texts(activity.getWindow().getDecorView());
    }

    private JsonObject stored(int n) throws Exception {
        // Parses message-n.json, the n-th message the app stored under data.
        return new JsonParser().parse(Files.readString(data.resolve("messages/message-" + n + ".json"))).getAsJsonObject();
    }

    /** Holds the record button down with the permission granted; the recorder's file gets 3 bytes. */
    private void record() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The permission is granted first, so the press starts recording at once instead of
        // asking.
        press(binding().mediaTypeLayout.recordButton);
        assertTrue(vm().getRecordService().isRecording());
        File file = vm().getRecordService().outputFile;
        // The recorder writes nothing itself, so the test puts three bytes in its output file.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // Registers the file with ShadowMediaPlayer at a 5000 ms duration and no preparation
        // delay, so it can be played back.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    private static void press(View button) {
        // Only ACTION_DOWN is sent, at (1, 1), with no ACTION_UP, so the button counts as held
        // down.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
    }

    private static void writeJpeg(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x4 bitmap compressed to JPEG at quality 90; try-with-resources closes the
            // stream.
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
