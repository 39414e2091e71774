/*
 * Wraps a list of posts with a mutable lastId that defaults to -1.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

data class PostInfoBean(
    @SerializedName("lastId")
    var lastId: Long = -1,
    @SerializedName("list")
    val list: List<PostBean>
)
