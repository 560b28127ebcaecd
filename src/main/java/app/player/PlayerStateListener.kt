package app.player

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.icy.IcyInfo

/**
 * Follows the player for a StreamPlayer: the stream's title goes into titleAndArtist, and the end
 * of a commercial marks it played and stores the time for the once-per-hour check. A data class,
 * so a new instance for the same StreamPlayer is equal and stopPlayback removes the added one.
 */
data class PlayerStateListener(val streamPlayer: StreamPlayer) : Player.Listener {

    override fun onMetadata(metadata: Metadata) {
        for (i in 0 until metadata.length()) {
            val entry = metadata.get(i)
            if (entry is IcyInfo && entry.title != null) {
                streamPlayer.titleAndArtist.value = entry.title
            }
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // An automatic transition leaves the commercial for the live stream that follows it.
        val commercial = streamPlayer.currentCommercial
        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO && commercial != null) {
            commercial.isPlayed = true
            streamPlayer.currentCommercial = null
            streamPlayer.dataService.preferences.edit()
                .putLong("KEY_TIME_OF_LAST_COMMERCIAL", System.currentTimeMillis()).apply()
        }
    }
}
