/*
 * Plays a radio stream through an ExoPlayer and exposes its state as LiveData for the UI.
 * startLiveStream plays only the live stream, while playNextCommercial may first queue one cached
 * commercial ahead of that stream, or fall back to startLiveStream. stopPlayback pauses output and
 * clears the isPlaying flag. Each start and stop step wraps a Unit in a Single that goes through
 * SingleIoToMainTransformer, and the LiveData is updated inside the observer that receives it.
 */
package app.player

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.LiveData
import app.cache.CommercialCache
import app.common.image.SingleIoToMainTransformer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gallaria.App
import com.gallaria.api.response.commercial.CommercialResponse
import cz.anywhere.radiospin.R
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import app.network.ApiProvider
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.observers.DisposableSingleObserver

class StreamPlayer(
    private val context: Context,
    val player: SimpleExoPlayer,
    private val dataSourceFactory: DefaultDataSourceFactory,
    val dataService: CommercialCache,
) : Player.EventListener {

    var isPlaying = MutableLiveData<Boolean?>()
    /**
     * Filled at construction from three string resources, so the UI shows the placeholder artist
     * and song before any metadata arrives; it must be declared before distinctTitleAndArtist,
     * whose initializer reads it.
     */
    val titleAndArtist = MutableLiveData<String>().apply { formatTitleAndArtist().also { value = it } }

    // Emits titleAndArtist only when its value changes
    @JvmField
    val distinctTitleAndArtist: LiveData<String> = titleAndArtist.distinctUntilChanged()

    @JvmField
    var coverUrl = MutableLiveData<String?>()

    /**
     * Holds the commercial chosen by the last playNextCommercial call, or null when none was left
     * to play.
     */
    var currentCommercial: CommercialResponse? = null



    /**
     * Inserts the artist placeholder and then the song placeholder into the player_format pattern,
     * in that order.
     */
    private fun formatTitleAndArtist(): String {
        val format = context.getString(R.string.player_format)
        val artistPlaceholder = context.getString(R.string.music_player_artist_placeholder)
        val songPlaceholder = context.getString(R.string.music_player_song_placeholder)
        return String.format(format, artistPlaceholder, songPlaceholder)
    }

    @SuppressLint("CheckResult")
    fun startLiveStream() {
        // setMediaSource returns nothing, so sourceSet is just Unit, used only to start the Single
        // chain below.
        val sourceSet =
            player.setMediaSource(buildMediaSource(ApiProvider.local("https://stream.rcs.revma.com/m90yvhdfm98uv")))
        player.prepare()
        val sourceReady = Single.just(sourceSet)
        // The observer writes LiveData through setValue, which must run on the main thread, so the
        // emission has to arrive there after this transformer.
        sourceReady.compose(SingleIoToMainTransformer.INSTANCE as SingleTransformer<Unit, Unit>)
            .subscribeWith(object : DisposableSingleObserver<Unit>() {
                @SuppressLint("CheckResult")
                override fun onSuccess(t: Unit) {
                    player.playWhenReady = true
                    isPlaying.value = true
                    // Disposes after the one success so the observer is not kept.
                    dispose()

                }

                override fun onError(e: Throwable) {
                    // Failures are only reported to Crashlytics; isPlaying stays unchanged.
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.recordException(e)
                }
            })
    }

    /**
     * Adds a new PlayerStateListener on every call before deciding what to play.
     */
    fun playNextCommercial() {
        player.addListener(PlayerStateListener(this))
        val lastTime = dataService.preferences.getLong("KEY_TIME_OF_LAST_COMMERCIAL", 0L)
        val now = System.currentTimeMillis()
        // Example: if the last commercial was 30 minutes ago, elapsed is 1,800,000 ms, which is at
        // most HOUR_IN_MILLIS (3,600,000), so only the live stream plays; a stored time of 0 means
        // no commercial has been recorded.
        val elapsed = now - lastTime

        // A commercial is played at most once per hour
        if ((lastTime != 0L) && (elapsed <= DateUtils.HOUR_IN_MILLIS)) {
            startLiveStream()
            return
        }
        // When every commercial is played, all flags are reset so the rotation starts over; an
        // empty list also passes all{}, so the next step yields null and the live stream plays.
        if (dataService.commercials.all { it.isPlayed }) {
            dataService.commercials.forEach { com -> com.isPlayed = false }

        }
        // Takes the first unplayed commercial in list order; this method does not mark it as
        // played.
        val commercial = dataService.commercials.firstOrNull { !it.isPlayed }

        currentCommercial = commercial
        if (currentCommercial == null) {
            startLiveStream()
        } else {
            val id = currentCommercial?.id
            val campaign = currentCommercial?.campaignName
            // The event always carries id and app_name; campaign is added only when it is
            // non-null.
            val bundle = Bundle()
            bundle.putString("id", id)
            if (campaign != null) {
                bundle.putString("campaign", campaign)
            }
            bundle.putString("app_name", App.getContext().getString(R.string.app_name))
            val firebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext())
            firebaseAnalytics.logEvent("commercial", bundle)
            Log.d("commercial", "id=$id, campaign=$campaign")

            // The commercial is queued ahead of the live stream, so playback moves on to the
            // stream when the commercial ends.
            val sourceSet = player.setMediaSource(
                ConcatenatingMediaSource(
                    buildMediaSource(currentCommercial?.url),
                    buildMediaSource(ApiProvider.local("https://stream.rcs.revma.com/m90yvhdfm98uv"))
                )
            )

            player.prepare()
            val sourceReady = Single.just(sourceSet)
            // Unlike startLiveStream, the result goes to LoadCommercialsObserver, so playWhenReady
            // and isPlaying are not set here.
            sourceReady.compose(SingleIoToMainTransformer.INSTANCE as SingleTransformer<Unit, Unit>)
                .subscribe(LoadCommercialsObserver(this))


        }


    }

    @SuppressLint("CheckResult")
    fun stopPlayback() {
        val listener = PlayerStateListener(this)
        // Remove the listener from all listener collections of the player
        player.removeListener(listener)
        // Only pauses output; the media source stays set.
        player.playWhenReady = false
        val stopped = Single.just(Unit)
        stopped.compose(SingleIoToMainTransformer.INSTANCE as SingleTransformer<Unit, Unit>)
            .subscribe(object : DisposableSingleObserver<Unit>() {
                @SuppressLint("CheckResult")
                override fun onSuccess(t: Unit) {
                    isPlaying.value = false
                    dispose()
                }

                override fun onError(e: Throwable) {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.recordException(e)
                }
            })
    }

    /**
     * Builds a progressive source from the shared data source factory with the default extractors.
     */
    private fun buildMediaSource(url: String?): ProgressiveMediaSource {
        val extractorsFactory = DefaultExtractorsFactory()
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        return ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(mediaItem)
    }

}
