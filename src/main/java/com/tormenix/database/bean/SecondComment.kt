/*
 * Holds a reply comment read by Gson, whose SerializedName keys repeat the property names, linking
 * it to its post, parent comment and the comment replied to.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

/**
 * Only top, official, userType and deleted have defaults; deleted has no annotation, so Gson
 * matches it by its property name.
 */
data class SecondComment(
    @SerializedName("accountName")
    var accountName: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("createTime")
    val createTime: Long,
    @SerializedName("id")
    val id: Long,
    @SerializedName("parentId")
    val parentId: Long,
    @SerializedName("postId")
    val postId: Long,
    @SerializedName("replyAccountName")
    val replyAccountName: String, //被回复人名字
    @SerializedName("replyToId")
    val replyToId: Long,//被回复CommentId
    @SerializedName("replyUserId")
    val replyUserId: Long,
    @SerializedName("top")
    val top: Long? = 0,
    @SerializedName("userAvatar")
    var userAvatar: String,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("official")
    var official: Int=0,
    @SerializedName("userType")
    val userType: Int=0,
    val deleted: Int? = 0
)
