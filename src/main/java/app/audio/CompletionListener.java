/*
 * Bridges MediaPlayer's completion callback to an RxJava emitter: when playback ends, onCompletion
 * calls onComplete on the emitter captured at construction, ending that observable.
 */
package app.audio;

import android.media.MediaPlayer;

import io.reactivex.ObservableEmitter;

/**
 * Completes the emitter when playback finishes.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final ObservableEmitter emitter;

    public CompletionListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ObservableEmitter emitter = this.emitter;
        emitter.onComplete();
    }
}
