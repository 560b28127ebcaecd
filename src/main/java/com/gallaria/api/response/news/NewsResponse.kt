package com.gallaria.api.response.news

import cz.anywhere.radiospin.R
import com.google.gson.annotations.SerializedName as b_2
import ui.recycler.LayoutProvider
import java.text.SimpleDateFormat
import java.util.Locale

data class NewsResponse(
    @b_2("description")
    val description: String,
    @b_2("image")
    val image: String,
    @b_2("pubDate")
    val pubDate: String,
    @b_2("link")
    val link: String,
    @b_2("title")
    val title: String
) : LayoutProvider {
    override fun getLayoutId() = R.layout.item_news

    /**
     * Recomputed on each read with fresh formatters; the month prints without a leading zero, and
     * a pubDate not matching the input pattern throws ParseException.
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
