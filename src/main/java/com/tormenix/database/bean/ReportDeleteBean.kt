/*
 * Holds one reported item, mapped by Gson from JSON keys with the same names.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

/**
 * imgUrls is a single string while urls is a list, and no field has a default value.
 */
data class ReportDeleteBean(
    @SerializedName("content")
    val content: String,
    @SerializedName("createTime")
    val createTime: Long,
    @SerializedName("createTimeZone")
    val createTimeZone: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("imgUrls")
    val imgUrls: String,
    @SerializedName("labels")
    val labels: String,
    @SerializedName("complainReason")
    val complainReason: List<Int>,
    @SerializedName("urls")
    val urls: List<String>,
    @SerializedName("labelFormats")
    val labelFormats: String
)
