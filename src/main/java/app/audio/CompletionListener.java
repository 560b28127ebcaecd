package app.audio;

import android.media.MediaPlayer;

import g.a.f_2;

/**
 * Completes the emitter when playback finishes.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final f_2 emitter;

    public CompletionListener(f_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        f_2 emitter = this.emitter;
        g.a.t.e.b.c_2.a createEmitter = (g.a.t.e.b.c_2.a) emitter;
        // Forwards only while the check passes. The emitter is released in finally even if the
        // forwarded call throws.
        if (!createEmitter.i()) {
            try {
                createEmitter.f.b();
            } finally {
                g.a.t.a.b_2.d(createEmitter);
            }
        }
    }
}
