package com.gallaria.api.response.commercial

import app.common.adapters.BindingAdapters
import com.google.gson.annotations.SerializedName as b_2
import org.threeten.bp.LocalDateTime
import java.util.Date

class CommercialResponse(
    @b_2("displayFrom")
    val displayFrom: Date,
    @b_2("displayTo")
    val displayTo: Date,
    @b_2("id")
    val id: String,
    @b_2("insertedBy")
    val insertedBy: String,
    @b_2("insertedOn")
    val insertedOn: String,
    @b_2("position")
    val position: Int,
    @b_2("radio")
    val radio: Any,
    @b_2("radioId")
    val radioId: String,
    @b_2("rowVersion")
    val rowVersion: String,
    @b_2("updatedBy")
    val updatedBy: String,
    @b_2("updatedOn")
    val updatedOn: String,
    @b_2("url")
    var url: String,
    @b_2("valid")
    val valid: Boolean,
    @b_2("campaignName")
    val campaignName: String
) {
    /**
     * Not a constructor parameter, so every new instance starts unplayed.
     */
    var isPlayed = false

    /**
     * Both comparisons always run, since `and` does not short-circuit; LocalDateTime.now() is read
     * once per side.
     */
    fun validDateToDisplay() = BindingAdapters.toDateTime(displayFrom).isBefore(LocalDateTime.now()) and
            LocalDateTime.now().isBefore(BindingAdapters.toDateTime(displayTo))
}
