/*
 * Models a banner returned by the API, with its link, position and display window. It checks
 * against the current time whether the banner may be shown, after passing both Date bounds through
 * BindingAdapters.toDateTime and comparing them with LocalDateTime.now().
 */
package com.gallaria.api.response.banner

import app.common.adapters.BindingAdapters
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime
import java.util.Date

data class BannerResponse (
        @SerializedName("displayFrom") val displayFrom: Date,
        @SerializedName("displayTime") val displayTime: Int,
        @SerializedName("displayTo") val displayTo: Date,
        @SerializedName("id") val id: String,
        @SerializedName("insertedBy") val insertedBy: String,
        @SerializedName("insertedOn") val insertedOn: String,
        @SerializedName("link") val link: String,
        @SerializedName("position") val position: Int,
        @SerializedName("radio") val radio: Any,
        @SerializedName("radioId") val radioId: String,
        @SerializedName("rowVersion") val rowVersion: String,
        @SerializedName("updatedBy") val updatedBy: String,
        @SerializedName("updatedOn") val updatedOn: String,
        @SerializedName("url") val url: String,
        @SerializedName("valid") val valid: Boolean,
        @SerializedName("campaignName") val campaignName: String
) {
        // True while the current time lies strictly between displayFrom and displayTo.
        fun validDateToDisplay(): Boolean{
                var valid = false

                // The infix and evaluates both comparisons. With displayFrom at 10:00, displayTo
                // at 12:00 and the time now 11:00, both are true; at exactly 10:00 or 12:00 one
                // isBefore fails.
                if (BindingAdapters.toDateTime(displayFrom).isBefore(LocalDateTime.now()) and LocalDateTime.now().isBefore(
                                BindingAdapters.toDateTime(displayTo)
                        ))
                        valid = true

                // Starts as false, so any time outside the window, including either bound, returns
                // false.
                return valid
        }
}
