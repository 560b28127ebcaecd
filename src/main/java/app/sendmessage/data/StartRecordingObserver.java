package app.sendmessage.data;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;

import com.gallaria.ui.fragment.sendmessage.SendMessageFragment;
import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

import app.audio.AudioRecorder;
import app.audio.PlaybackState;
import app.sendmessage.image.ImageIdleState;

import d.q.q;

import java.io.File;
import java.io.IOException;

/**
 * Starts a voice recording into the app cache when an ImageIdleState arrives, but only if record
 * permission is held.
 */
public final class StartRecordingObserver implements q {
    public final SendMessageFragment fragment;

    @Override
    public final void d(Object it) {
        final SendMessageFragment fragment = this.fragment;
        ImageIdleState onIdleState = (ImageIdleState) it;
        int initialIndex = SendMessageFragment.initialIndex;
        j.n.b.f_2.e(fragment, "this$0");
        Context requireContext = fragment.requireContext();
        j.n.b.f_2.d(requireContext, "requireContext()");
        // Without permission, the three names go to d.h.c.a.c with code 0 and the method returns,
        // so no recording starts on this emission.
        if (!fragment.hasRecordAudioPermission(requireContext)) {
            j.n.b.f_2.e(fragment, "this");
            String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            d.h.c.a.c(fragment.requireActivity(), permissions, 0);
            return;
        }
        SendMessageVM viewModel = fragment.getViewModel();
        j.n.b.f_2.e(fragment, "this");
        // The fixed file name means each recording replaces the last one; the file is deleted
        // before recording.
        File file = new File(fragment.requireActivity().getCacheDir(), "audio.m4a");
        j.n.b.f_2.e(file, "file");
        viewModel.state.k(PlaybackState.InitialStart);
        AudioRecorder recordService = viewModel.getRecordService();
        j.n.b.f_2.e(file, "file");
        MediaRecorder mediaRecorder = new MediaRecorder();
        file.delete();
        recordService.outputFile = file;
        // Source 1 is the microphone, format 2 is MPEG-4 and encoder 3 is AAC, matching the .m4a
        // name and the audio/mp4 type used when sending. The source is set before the format, and
        // the format before the encoder.
        mediaRecorder.setAudioSource(1);
        mediaRecorder.setOutputFile(file.getAbsolutePath());
        mediaRecorder.setOutputFormat(2);
        mediaRecorder.setAudioEncoder(3);
        // 705600 equals 44100 × 16.
        mediaRecorder.setAudioEncodingBitRate(705600);
        mediaRecorder.setAudioSamplingRate(44100);
        // Caps the recording at 30000 ms, that is 30 s.
        mediaRecorder.setMaxDuration(30000);
        try {
            mediaRecorder.prepare();
        } catch (IOException unused) {
            Log.e("recording", "prepare() failed");
        }
        mediaRecorder.start();
        recordService.isRecording = true;
        recordService.recorder = mediaRecorder;
        viewModel.recordTimer.start();
    }

    public StartRecordingObserver(SendMessageFragment fragment) {
        this.fragment = fragment;
    }
}
