package app.cache

import android.content.SharedPreferences
import com.gallaria.api.response.commercial.CommercialResponse

/**
 * The commercials loaded for the home screen, shared with the player, and the preferences that
 * keep the time of the last commercial played.
 */
class CommercialCache(val preferences: SharedPreferences) {
    @JvmField
    val commercials: MutableList<CommercialResponse> = ArrayList()
}
