/*
 * Holds the lastId key and a list of CommentBean entries, both read from JSON.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

data class Comment(
    @SerializedName("lastId")
    val lastId: Long,
    @SerializedName("list")
    val list: List<CommentBean>
)
