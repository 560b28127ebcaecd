/*
 * Holds one radio stream record parsed by Gson, mapping each snake_case JSON key onto a camelCase
 * Kotlin property through SerializedName.
 */
package com.gallaria.api.response.radiostream

import com.google.gson.annotations.SerializedName

data class RadioStreamResponse(

    @SerializedName("artist") val artist: String,
    @SerializedName("img") val img: String,
    @SerializedName("itunes_preview") val itunesPreview: String,
    @SerializedName("itunes_price") val itunesPrice: String,
    @SerializedName("itunes_url") val itunesUrl: String,
    @SerializedName("song") val song: String,
    @SerializedName("timestamp") val timestamp: Int

)
