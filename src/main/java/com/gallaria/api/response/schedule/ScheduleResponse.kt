/*
 * Holds one schedule entry read from JSON, with every field nullable, and supplies the program
 * item layout so the entry can render as a list row.
 */
package com.gallaria.api.response.schedule

import com.google.gson.annotations.SerializedName
import cz.anywhere.radiospin.R
import ui.recycler.LayoutProvider

data class ScheduleResponse(
    @SerializedName("category") val category: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("image") var image: String?,
    @SerializedName("day") var day: String?,
    @SerializedName("time") var time: String?
) : LayoutProvider {
    override fun getLayoutId() = R.layout.item_program

    /**
     * Declared in the body, so these properties stay out of the data class equals, hashCode, copy
     * and toString.
     */
    var isCurrentProgramPlayed: Boolean = false
    var progress: Int = 0
    var runningNow: Boolean = false
    var currentProgramTime: String = ""
    var nextProgramTime: String = ""
}
