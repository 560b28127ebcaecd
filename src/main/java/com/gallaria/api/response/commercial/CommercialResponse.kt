/*
 * Models a commercial entry that Gson reads from JSON and checks whether the current time lies
 * strictly inside its displayFrom–displayTo window. isPlayed is extra state that the JSON does not
 * carry.
 */
package com.gallaria.api.response.commercial

import app.common.adapters.BindingAdapters
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime
import java.util.Date

/**
 * Each SerializedName key equals its property name; url is var, so it can be reassigned after
 * parsing.
 */
class CommercialResponse(
    @SerializedName("displayFrom")
    val displayFrom: Date,
    @SerializedName("displayTo")
    val displayTo: Date,
    @SerializedName("id")
    val id: String,
    @SerializedName("insertedBy")
    val insertedBy: String,
    @SerializedName("insertedOn")
    val insertedOn: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("radio")
    val radio: Any,
    @SerializedName("radioId")
    val radioId: String,
    @SerializedName("rowVersion")
    val rowVersion: String,
    @SerializedName("updatedBy")
    val updatedBy: String,
    @SerializedName("updatedOn")
    val updatedOn: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("valid")
    val valid: Boolean,
    @SerializedName("campaignName")
    val campaignName: String
) {
    /**
     * This is declared outside the constructor, so it is never read from JSON and starts false.
     */
    var isPlayed = false

    /**
     * Both comparisons always run, since `and` does not short-circuit; LocalDateTime.now() is read
     * once per side.
     */
    fun validDateToDisplay() = BindingAdapters.toDateTime(displayFrom).isBefore(LocalDateTime.now()) and
            LocalDateTime.now().isBefore(BindingAdapters.toDateTime(displayTo))
}
