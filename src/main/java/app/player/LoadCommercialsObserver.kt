package app.player

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.observers.DisposableSingleObserver

/**
 * Starts playback once the commercial and the live stream behind it are set, as startLiveStream
 * does for the stream alone.
 */
class LoadCommercialsObserver(private val streamPlayer: StreamPlayer) : DisposableSingleObserver<Unit>() {

    override fun onSuccess(t: Unit) {
        streamPlayer.player.playWhenReady = true
        streamPlayer.isPlaying.value = true
        dispose()
    }

    // Failures are only recorded in Crashlytics, so isPlaying keeps its previous value.
    override fun onError(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
