/*
 * Holds one interview item parsed from JSON and tells a recycler which row layout shows it.
 */
package com.gallaria.api.response.interviews

import androidx.annotation.Keep
import cz.anywhere.radiospin.R
import com.google.gson.annotations.SerializedName
import ui.recycler.LayoutProvider

/**
 * Every field defaults to an empty string, so Kotlin also generates a no-arg constructor, and
 * fields absent from the JSON stay empty.
 */
@Keep
data class Interview(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("link")
    val link: String = "",
    @SerializedName("pubDate")
    val pubDate: String = "",
    @SerializedName("title")
    val title: String = ""
) : LayoutProvider {
    override fun getLayoutId() = R.layout.item_interview
}
