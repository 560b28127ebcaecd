/*
 * Holds one news item parsed from JSON, names its recycler row layout and reformats its
 * publication timestamp for display.
 */
package com.gallaria.api.response.news

import cz.anywhere.radiospin.R
import com.google.gson.annotations.SerializedName
import ui.recycler.LayoutProvider
import java.text.SimpleDateFormat
import java.util.Locale

data class NewsResponse(
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("pubDate")
    val pubDate: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("title")
    val title: String
) : LayoutProvider {
    override fun getLayoutId() = R.layout.item_news

    /**
     * This is recomputed on each read. pubDate in yyyy-MM-dd'T'HH:mm:ss form is parsed and printed
     * as day.month.year, so day 5 of month 3 appears as 05.3 followed by the year. Input that
     * cannot be parsed throws ParseException.
     */
    val publicationDate: String
        get() =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).let {
                SimpleDateFormat("dd.M.yyyy", Locale.ENGLISH).format(
                    it.parse(
                        pubDate
                    )
                )
            }
}
