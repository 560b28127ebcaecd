/*
 * Describes one image attached to a radio message, as Gson maps it to and from JSON. Every field
 * is nullable, so a key missing from the JSON leaves that field null.
 */
package com.gallaria.api.request.message

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the fields that Gson fills by reflection.
 */
@Keep
class RadioMessageImage (
        @SerializedName("contentType") val contentType: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("insertedBy") val insertedBy: String?,
        @SerializedName("insertedOn") val insertedOn: String?,
        @SerializedName("messageId") val messageId: String?,
        @SerializedName("rowVersion") val rowVersion: String?,
        @SerializedName("updatedBy") val updatedBy: String?,
        @SerializedName("updatedOn") val updatedOn: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("valid") val valid: Boolean?
)
