/*
 * Gson maps a track entry onto six string fields, each defaulting to empty; @Keep keeps the class
 * for reflection, and list rows use the item_track layout.
 */
package com.gallaria.api.response.trackList

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import cz.anywhere.radiospin.R
import ui.recycler.LayoutProvider

@Keep
data class Track(
    @SerializedName("category") val category: String = "",
    @SerializedName("day") val day: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("time") val time: String = "",
    @SerializedName("title") val title: String = "",
): LayoutProvider {
    /**
     * Every Track row is inflated from item_track.
     */
    override fun getLayoutId() = R.layout.item_track
}
