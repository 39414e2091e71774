/*
 * Wraps a single Boolean, repeat, mapped by Gson from JSON.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

data class ReportResult(
    @SerializedName("repeat")
    val repeat: Boolean
)
