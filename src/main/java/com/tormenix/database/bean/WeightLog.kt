/*
 * Holds one weight log entry; Gson maps each JSON key named in @SerializedName onto the field
 * below it when parsing or writing JSON.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

data class WeightLog(
    @SerializedName("bmi")
    val bmi: Double,
    @SerializedName("date")
    val date: String,
    @SerializedName("logId")
    val logId: Long,
    @SerializedName("source")
    val source: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("weight")
    val weight: Double
)
