package com.gallaria.api.response.radio

import com.google.gson.annotations.SerializedName as b_2

/**
 * Timestamps stay raw strings here; every constructor field is required, none has a default.
 */
data class RadioResponse(
    @b_2("id")
    val id: String,
    @b_2("insertedBy")
    val insertedBy: String,
    @b_2("insertedOn")
    val insertedOn: String,
    @b_2("name")
    val name: String,
    @b_2("newsUrl")
    val newsUrl: String,
    @b_2("rowVersion")
    val rowVersion: String,
    @b_2("scheduleUrl")
    val scheduleUrl: String,
    @b_2("teamUrl")
    val teamUrl: String,
    @b_2("updatedBy")
    val updatedBy: String,
    @b_2("updatedOn")
    val updatedOn: String,
    @b_2("valid")
    val valid: Boolean
)
