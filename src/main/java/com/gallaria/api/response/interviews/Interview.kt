package com.gallaria.api.response.interviews

import androidx.annotation.Keep
import cz.anywhere.radiospin.R
import com.google.gson.annotations.SerializedName as b_2
import ui.recycler.LayoutProvider

@Keep
data class Interview(
    @b_2("description")
    val description: String = "",
    @b_2("image")
    val image: String = "",
    @b_2("link")
    val link: String = "",
    @b_2("pubDate")
    val pubDate: String = "",
    @b_2("title")
    val title: String = ""
) : LayoutProvider {
    override fun getLayoutId() = R.layout.item_interview
}
