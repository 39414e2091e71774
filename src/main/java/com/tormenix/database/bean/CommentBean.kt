/*
 * Holds one comment decoded from JSON by Gson. Each property is bound through its SerializedName
 * annotation to the JSON key of the same name.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields reflectively and skips Kotlin's null checks, so a missing key leaves a
 * non-null property null. The fromId, replayAccountName and replayUserId fields are typed Any and
 * hold whatever JSON type arrives, so readers must check the runtime type.
 */
data class CommentBean(
    @SerializedName("accountName")
    val accountName: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("createTime")
    val createTime: Long,
    @SerializedName("createTimeDate")
    val createTimeDate: String,
    @SerializedName("fromId")
    val fromId: Any,
    @SerializedName("id")
    val id: Long,
    @SerializedName("parentId")
    val parentId: Int,
    @SerializedName("postId")
    val postId: Long,
    @SerializedName("replayAccountName")
    val replayAccountName: Any,
    @SerializedName("replayUserId")
    val replayUserId: Any,
    @SerializedName("subComment")
    val subComment: String,
    @SerializedName("top")
    val top: Int,
    @SerializedName("userAvatar")
    val userAvatar: String,
    @SerializedName("userId")
    val userId: Long
)
