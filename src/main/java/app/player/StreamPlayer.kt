package app.player

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import app.cache.CommercialCache
import app.common.image.ObservableObserveOn
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gallaria.App
import com.gallaria.api.response.commercial.CommercialResponse
import cz.anywhere.radiospin.R
import d.q.n_2
import d.q.p
import d.q.w
import e.d.a.b.b2.r
import e.d.a.b.b2.v
import e.d.a.b.f2.h0
import e.d.a.b.f2.k_2
import e.d.a.b.f2.q
import e.d.a.b.g1
import e.d.a.b.j2.o_2
import e.d.a.b.k2.f0
import e.d.a.b.s1
import e.d.a.b.x0
import java.util.Objects

class StreamPlayer(
    private val context: Context,
    private val player: s1,
    private val dataSourceFactory: o_2,
    private val dataService: CommercialCache,
) : g1.e_2 {

    var isPlaying = p<Boolean?>()
    /**
     * Starts with the placeholder text so observers have a value before any track data arrives.
     */
    private val titleAndArtist = p<String>().apply { formatTitleAndArtist().also { k(it) } }

    // Emits titleAndArtist only when its value changes
    val distinctTitleAndArtist: LiveData<String> = n_2<String>().apply { m(titleAndArtist, w(this)) }

    var statusMessage = p<String?>()

    private var currentCommercial: CommercialResponse? = null



    private fun formatTitleAndArtist(): String {
        val musicDefaultPlaceholder = context.getString(R.string.player_format)
        val artistPlaceholder = context.getString(R.string.music_player_artist_placeholder)
        val songPlaceholder = context.getString(R.string.music_player_song_placeholder)
        // The format string receives the artist placeholder first and the song placeholder second.
        return String.format(musicDefaultPlaceholder, artistPlaceholder, songPlaceholder)
    }

    @SuppressLint("CheckResult")
    fun startLiveStream() {
        val u =
            player.y(setupPlayer("https://stream.rcs.revma.com/m90yvhdfm98uv"))
        player.w()
        val observableFromFuture = g.a.t.e.c.e_2(u)
        observableFromFuture.c(ObservableObserveOn)
            .e(object : g.a.u.b_2<Unit>() {
                @SuppressLint("CheckResult")
                override fun d(t: Unit) {
                    player.z(true)
                    isPlaying.k(true)
                    g.a.t.a.b_2.d(context)

                }

                // Failures are only recorded in Crashlytics, so isPlaying keeps its previous
                // value.
                override fun a(e: Throwable) {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.recordException(e)
                }
            })
    }

    fun playNextCommercial() {
        player.r(PlayerStateListener(this))
        val lastTime = dataService.preferences.getLong("KEY_TIME_OF_LAST_COMMERCIAL", 0L)
        val now = System.currentTimeMillis()
        // Milliseconds elapsed since the stored commercial time.
        val lastTimeStorage = now - lastTime

        // A commercial is played at most once per hour
        if ((lastTime != 0L) && (lastTimeStorage <= 3600000L)) {
            startLiveStream()
            return
        }
        // Once every commercial is marked played, all flags are cleared so the rotation starts
        // again from the first. An empty list also passes this check, leaves nothing to reset, and
        // ends in the live stream below.
        if (dataService.commercials.all { it.isPlayed }) {
            dataService.commercials.forEach { com -> com.isPlayed = false }

        }
        val commercial = dataService.commercials.firstOrNull { !it.isPlayed }

        currentCommercial = commercial
        // This is null only when the commercial list is empty.
        if (currentCommercial == null) {
            startLiveStream()
        } else {
            val id = currentCommercial?.id
            val campaign = currentCommercial?.campaignName
            val bundle = Bundle()
            // The id is put even when null, while the campaign is added only when present.
            bundle.putString("id", id)
            if (campaign != null) {
                bundle.putString("campaign", campaign)
            }
            bundle.putString("app_name", App.getContext().getString(R.string.app_name))
            val firebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext())
            firebaseAnalytics.logEvent("commercial", bundle)
            Log.d("commercial", "id=$id, campaign=$campaign")

            // The commercial URL is passed first and the same live stream URL as startLiveStream
            // second.
            val mediaSource = player.y(
                q(
                    setupPlayer(currentCommercial?.url),
                    setupPlayer("https://stream.rcs.revma.com/m90yvhdfm98uv")
                )
            )

            player.w()
            val observableFromFuture = g.a.t.e.c.e_2(mediaSource)
            observableFromFuture.c(ObservableObserveOn)
                .b(LoadCommercialsObserver(this))


        }


    }

    @SuppressLint("CheckResult")
    fun stopPlayback() {
        val listener = PlayerStateListener(this)
        // Remove the listener from all listener collections of the player
        player.i.remove(listener)
        player.h.remove(listener)
        player.j.remove(listener)
        player.k.remove(listener)
        player.l.remove(listener)
        val listenerSet = player.e_4.i
        for (holder in listenerSet.d) {
            if (holder.a == listener) {
                val iterationFinishedEvent = listenerSet.c
                holder.d = true
                if (holder.c) {
                    iterationFinishedEvent.a(holder.a, holder.b.b())
                }
                listenerSet.d.remove(holder)
            }
        }
        player.z(false)
        val just = g.a.t.e.c.e_2(Unit)
        just.c(ObservableObserveOn)
            .b(object : g.a.u.b_2<Unit>() {
                @SuppressLint("CheckResult")
                override fun d(t: Unit) {
                    // isPlaying is cleared through the same observeOn path that sets it when
                    // playback starts.
                    isPlaying.k(false)
                    g.a.t.a.b_2.d(context)
                }

                override fun a(e: Throwable) {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.recordException(e)
                }
            })
    }

    private fun setupPlayer(url: String?): h0 {
        val extractorsFactory = e.d.a.b.c2.f_2()
        val extractorFactory = k_2(extractorsFactory)
        val drmProvider = r()
        val loadErrorPolicy = e.d.a.b.j2.r()
        val mediaItem = x0.a(Uri.parse(url))
        Objects.requireNonNull(mediaItem.c)
        val drmConfiguration = mediaItem.c.c
        // DRM session manager is only created for DRM content on API 18+
        val drmSessionManager: v = if (drmConfiguration != null && f0.a_4 >= 18) {
            synchronized(drmProvider.a_4) {
                if (!f0.a(drmConfiguration, drmProvider.b)) {
                    drmProvider.b = drmConfiguration
                    drmProvider.c = drmProvider.a(drmConfiguration)
                }
                Objects.requireNonNull(drmProvider.c)
            }
        } else {
            v.a
        }
        return h0(
            mediaItem,
            dataSourceFactory,
            extractorFactory,
            drmSessionManager,
            loadErrorPolicy,
            1048576,
            null
        )
    }

}
