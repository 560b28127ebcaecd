/*
 * Describes one radio station read from JSON, including its newsUrl, scheduleUrl and teamUrl
 * addresses.
 */
package com.gallaria.api.response.radio

import com.google.gson.annotations.SerializedName

/**
 * There are no defaults and no layout here. Each SerializedName key equals its property name, and
 * valid is the only non-String field.
 */
data class RadioResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("insertedBy")
    val insertedBy: String,
    @SerializedName("insertedOn")
    val insertedOn: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("newsUrl")
    val newsUrl: String,
    @SerializedName("rowVersion")
    val rowVersion: String,
    @SerializedName("scheduleUrl")
    val scheduleUrl: String,
    @SerializedName("teamUrl")
    val teamUrl: String,
    @SerializedName("updatedBy")
    val updatedBy: String,
    @SerializedName("updatedOn")
    val updatedOn: String,
    @SerializedName("valid")
    val valid: Boolean
)
