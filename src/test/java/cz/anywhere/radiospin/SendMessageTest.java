package cz.anywhere.radiospin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.gallaria.ui.activity.main.MainActivity;
import com.gallaria.ui.fragment.selectedimg.SelectedImgFragment;
import com.gallaria.ui.fragment.sendmessage.SendMessageFragment;
import com.gallaria.ui.fragment.sendmessage.SendMessageVM;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import app.binding.BaseSelectedImgBinding;
import app.binding.SendMessageBinding;
import app.binding.SendMessageBindingImpl;

/** Job 11: send a message with a photo or a voice recording to the studio, from the home menu. */
public class SendMessageTest extends AppTestBase {
    private MainActivity activity;

    @Test
    public void sendsTextWithPhotoThenTextWithRecording() throws Exception {
        activity = startMain();
        activity.getSharedPreferences("GallaRiaSharedPrefs", 0).edit().putString("KEY_USER_NAME", "Jana").commit();
        SendMessageBinding b = open();
        assertEquals("Jana", b.urlInput.getText().toString());
        b.descriptionInput.setText("jana@example.com");
        b.mediaInput.setText("777123456");
        b.titleInput.setText("Hello studio");
        assertEquals("jana@example.com", activity.getSharedPreferences("GallaRiaSharedPrefs", 0).getString("KEY_USER_EMAIL", null));

        // gallery: an 8x4 JPEG tagged "rotate 90" comes back turned to 4x8
        b.mediaTypeLayout.galleryButton.performClick();
        idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File jpeg = new File(activity.getCacheDir(), "picked.jpg");
        writeJpeg(new FileOutputStream(jpeg));
        ExifInterface exif = new ExifInterface(jpeg.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        idle();
        byte[] photo = Files.readAllBytes(new File(vm().getMessageManager().getMessage().getValue()).toPath());
        assertEquals(4, BitmapFactory.decodeByteArray(photo, 0, photo.length).getWidth());

        // the thumbnail opens the preview, whose send button sends text and photo
        ((SendMessageBindingImpl) b).mboundView1.backgroundImage.performClick();
        waitUntil(() -> current() instanceof SelectedImgFragment);
        ((BaseSelectedImgBinding) ((SelectedImgFragment) current()).getBinding()).nextButton.performClick();
        waitUntil(() -> current() instanceof SendMessageFragment && shown().contains("Your message has been sent."));
        JsonObject sent = stored(1);
        assertEquals("Jana", sent.get("userName").getAsString());
        assertEquals("jana@example.com", sent.get("email").getAsString());
        assertEquals("777123456", sent.get("mobileNumber").getAsString());
        assertEquals("Hello studio", sent.get("text").getAsString());
        JsonObject image = sent.getAsJsonArray("images").get(0).getAsJsonObject();
        assertEquals("image/jpg", image.get("contentType").getAsString());
        assertTrue(java.util.Arrays.equals(photo, Base64.decode(image.get("image").getAsString(), 0)));
        b = (SendMessageBinding) ((SendMessageFragment) current()).getBinding();
        assertEquals("", b.titleInput.getText().toString());
        assertNull(vm().getMessageManager().getMessage().getValue());

        // a voice recording, finished and sent by the send button
        b.titleInput.setText("Hear me");
        byte[] audio = record(b);
        b.sendButton.performClick();
        waitUntil(() -> Files.exists(data.resolve("messages/message-2.json")));
        sent = stored(2);
        assertEquals("Hear me", sent.get("text").getAsString());
        assertEquals("audio/mp4", sent.get("voiceMessageContentType").getAsString());
        assertTrue(java.util.Arrays.equals(audio, Base64.decode(sent.get("voiceMessage").getAsString(), 0)));
        assertFalse(sent.has("images"));
    }

    private SendMessageBinding open() {
        View button = find(activity.getWindow().getDecorView(), "Send message");
        button.performClick();
        waitUntil(() -> current() instanceof SendMessageFragment);
        return (SendMessageBinding) ((SendMessageFragment) current()).getBinding();
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private SendMessageVM vm() {
        return ((SendMessageFragment) current()).getViewModel();
    }

    private java.util.List<String> shown() {
        return texts(activity.getWindow().getDecorView());
    }

    private JsonObject stored(int n) throws IOException {
        return new JsonParser().parse(Files.readString(data.resolve("messages/message-" + n + ".json"))).getAsJsonObject();
    }

    /** Holds the record button down with the permission granted; the recorder's file gets a few bytes. */
    private byte[] record(SendMessageBinding b) throws IOException {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        long now = SystemClock.uptimeMillis();
        b.mediaTypeLayout.recordButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
        assertTrue(vm().getRecordService().isRecording());
        File file = vm().getRecordService().getOutputFile();
        byte[] audio = {1, 2, 3, 4, 5};
        Files.write(file.toPath(), audio);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        return audio;
    }

    private static void writeJpeg(OutputStream out) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
