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
        owner.recorder = null;
        if (recorder != null) {
            // stop() throws when nothing was recorded yet; the recorder is released all the same.
            try {
                recorder.stop();
            } finally {
                recorder.release();
            }
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        File file = owner.outputFile;
        int duration;
        try {
            mediaPlayer.setDataSource(file != null ? file.getAbsolutePath() : null);
            // Prepares synchronously on the calling thread, only to read the duration of the saved
            // file.
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } finally {
            mediaPlayer.release();
        }
        Integer value = duration;
        it.onSuccess(value);
    }
}
