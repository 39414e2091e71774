/*
 * Holds a reported post whose fields Gson maps to JSON names, and implements Serializable for Java
 * serialization.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * privacy, reasonContent and checkId take defaults when left out in Kotlin calls, and only checkId
 * is mutable.
 */
data class ReportPostBean(
    @SerializedName("againstReason")
    val againstReason: List<Int>,
    @SerializedName("content")
    val content: String,
    @SerializedName("privacy")
    val privacy: Int? = 0,
    @SerializedName("id")
    val id: Long,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("postStatus")
    val postStatus: Int,
    @SerializedName("publishTime")
    val publishTime: Long,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("reasonContent")
    val reasonContent: String= "",
    var checkId:Long=0
):Serializable
