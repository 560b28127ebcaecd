package app.audio;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import io.reactivex.SingleEmitter;

import java.io.File;
import java.io.IOException;

/**
 * Stops the recording and emits the duration of the recorded file.
 */
public final class DurationEmitter {
    public final AudioRecorder owner;

    public DurationEmitter(AudioRecorder owner) {
        this.owner = owner;
    }

    public final void subscribe(SingleEmitter it) throws IOException {
        AudioRecorder owner = this.owner;
        // The flag is cleared and the recorder is dropped even when no recorder exists, so a
        // second call skips stop and release.
        owner.setRecording(false);
        MediaRecorder recorder = owner.recorder;
        if (recorder != null) {
            recorder.stop();
            recorder.release();
        }
        owner.recorder = null;
        MediaPlayer mediaPlayer = new MediaPlayer();
        File file = owner.outputFile;
        mediaPlayer.setDataSource(file != null ? file.getAbsolutePath() : null);
        // Prepares synchronously on the calling thread, only to read the duration of the saved
        // file.
        mediaPlayer.prepare();
        int duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        Integer value = duration;
        it.onSuccess(value);
    }
}
