/*
 * Starts a microphone recording into the app cache each time an ImageIdleState is emitted, after
 * checking the record-audio permission. The view model's playback state is set first, and then a
 * new MediaRecorder is configured and prepared. The recorder and the recording flag are stored on
 * the AudioRecorder, and the view model's timer is started, only after start() has been reached.
 */
package app.sendmessage.data;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;

import com.gallaria.ui.fragment.sendmessage.SendMessageFragment;
import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

import app.audio.AudioRecorder;
import app.audio.PlaybackState;
import app.sendmessage.image.ImageIdleState;

import androidx.lifecycle.Observer;

import java.io.File;
import java.io.IOException;

public final class StartRecordingObserver implements Observer<ImageIdleState> {
    public final SendMessageFragment fragment;

    @Override
    public final void onChanged(ImageIdleState it) {
        final SendMessageFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        // Without permission, the three names are requested through the fragment with code 0, so
        // its onRequestPermissionsResult gets the result; no recording starts on this emission.
        if (!fragment.hasRecordAudioPermission(context)) {
            String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            fragment.requestPermissions(permissions, 0);
            return;
        }
        SendMessageVM viewModel = fragment.getViewModel();
        // A fixed file name, so each new recording replaces the previous one; the old file is
        // deleted before recording begins.
        File file = new File(fragment.requireActivity().getCacheDir(), "audio.m4a");
        // Set before prepare(), so the state stays InitialStart even when prepare() fails below.
        viewModel.state.setValue(PlaybackState.InitialStart);
        AudioRecorder recordService = viewModel.getRecordService();
        MediaRecorder mediaRecorder = new MediaRecorder();
        file.delete();
        // outputFile is assigned even if prepare() then fails, leaving it pointing at the deleted
        // file.
        recordService.outputFile = file;
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFile(file.getAbsolutePath());
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setAudioEncodingBitRate(705600);
        mediaRecorder.setAudioSamplingRate(44100);
        // Caps a recording at 30,000 ms, which is 30 seconds.
        mediaRecorder.setMaxDuration(30000);
        try {
            mediaRecorder.prepare();
        } catch (IOException unused) {
            Log.e("recording", "prepare() failed");
            // Nothing is recorded: the recorder is released and no recording starts.
            mediaRecorder.release();
            return;
        }
        mediaRecorder.start();
        // recorder is stored only after start(), so a failed prepare leaves the earlier recorder
        // value in place.
        recordService.setRecording(true);
        recordService.recorder = mediaRecorder;
        viewModel.recordTimer.start();
    }

    public StartRecordingObserver(SendMessageFragment fragment) {
        this.fragment = fragment;
    }
}
