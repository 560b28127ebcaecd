/*
 * Holds one team member parsed from JSON and, as a LayoutProvider, names the moderator item layout
 * that renders it in a list.
 */
package com.gallaria.api.response.team

import com.google.gson.annotations.SerializedName
import cz.anywhere.radiospin.R
import ui.recycler.LayoutProvider

data class TeamResponse(

    @SerializedName("category") val category: String,
    @SerializedName("description") val description: String,
    @SerializedName("image") val image: String,
    @SerializedName("link") val link: String,
    @SerializedName("name") var name: String

) : LayoutProvider {

    /**
     * Recomputed on each read, so it follows later changes to the mutable name.
     */
    val nameTrimmed: String
        get() = name.trim()

    override fun getLayoutId() = R.layout.item_moderator
}
