/*
 * Gson-mapped fat log entry; each property maps to the same-named JSON key, date and time as text.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

data class FatLog(
    @SerializedName("date")
    val date: String,
    @SerializedName("fat")
    val fat: Double,
    @SerializedName("logId")
    val logId: Long,
    @SerializedName("source")
    val source: String,
    @SerializedName("time")
    val time: String
)
