package app.audio;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import g.a.m_2;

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

    public final void subscribe(m_2 it) throws IOException {
        AudioRecorder owner = this.owner;
        // The flag is cleared and the recorder is dropped even when no recorder exists, so a
        // second call skips stop and release.
        owner.isRecording = false;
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
        g.a.t.e.c.a.a_2 emitter = (g.a.t.e.c.a.a_2) it;
        Object current = emitter.get();
        g.a.t.a.b_2 disposed = g.a.t.a.b_2.DISPOSED;
        if (current != disposed) {
            // getAndSet lets only one caller deliver a result. The earlier value is released in
            // finally even when delivery throws.
            g.a.r.b_2 previous = (g.a.r.b_2) emitter.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    if (value == null) {
                        emitter.f.a(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        emitter.f.d(value);
                    }
                } finally {
                    if (previous != null) {
                        previous.e();
                    }
                }
            }
        }
    }
}
