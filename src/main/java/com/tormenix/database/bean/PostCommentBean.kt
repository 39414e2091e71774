/*
 * Holds one page of FirstComment items that Gson decodes; list may be null, while lastId, prevId,
 * prevmore and viewmore are non-null values.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

data class PostCommentBean(
    @SerializedName("lastId")
    val lastId: Long,
    @SerializedName("list")
    val list: List<FirstComment>? = null,
    @SerializedName("prevId")
    val prevId: Long,
    @SerializedName("prevmore")
    val prevmore: Int,
    @SerializedName("viewmore")
    val viewmore: Int
)
