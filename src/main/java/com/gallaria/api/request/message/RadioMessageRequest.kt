/*
 * Holds the body of a message sent for a radio, serialized by Gson. It can carry text, a list of
 * attached images and a voice recording with its content type.
 */
package com.gallaria.api.request.message

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Some Kotlin names differ from their JSON keys: phone is sent as mobileNumber, and voiceMsg and
 * voiceMsgContentType as voiceMessage and voiceMessageContentType.
 */
@Keep
data class RadioMessageRequest (
        @SerializedName("userName") val userName: String?,
        @SerializedName("email") val email : String?,
        @SerializedName("mobileNumber") val phone : String?,
        @SerializedName("text") val text : String?,
        @SerializedName("insertedBy") val insertedBy: String?,
        @SerializedName("insertedOn") val insertedOn: String?,
        @SerializedName("updatedOn") val updatedOn: String?,
        @SerializedName("updatedBy") val updatedBy: String?,
        @SerializedName("images") val images: List<RadioMessageImage>?,
        @SerializedName("voiceMessageContentType") val voiceMsgContentType: String?,
        @SerializedName("voiceMessage") val voiceMsg: String?,
        @SerializedName("valid") val valid: Boolean?,
        @SerializedName("radioId") val radioId: String?
)
