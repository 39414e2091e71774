/*
 * Holds one community message record mapped from JSON by Gson. It is Serializable, so it can be
 * written to a Java object stream. All properties are read-only except previous, which can be
 * changed after decoding.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The class has no no-argument constructor, so Gson builds it without running the constructor. As
 * a result, checkId's default of 0L applies only when the object is created from Kotlin code. A
 * missing checkId key leaves it null, and other missing keys can leave non-null properties null.
 */
data class CommunityMsgBean(
    @SerializedName("commentId")
    val commentId: Long,
    @SerializedName("content")
    val content: String,
    @SerializedName("createTimeZone")
    val createTimeZone: String,
    @SerializedName("createTimestamp")
    val createTimestamp: Long,
    @SerializedName("id")
    val id: Long,
    @SerializedName("messageContent")
    val messageContent: String,
    @SerializedName("messageTitle")
    val messageTitle: String,
    @SerializedName("messageType")
    val messageType: Int,
    @SerializedName("postContent")
    val postContent: String,
    @SerializedName("postId")
    val postId: Long,
    @SerializedName("postImage")
    val postImage: String,
    @SerializedName("postImages")
    val postImages: String,
    @SerializedName("postStatus")
    val postStatus: Int,
    @SerializedName("previous")
    var previous: Int,
    @SerializedName("receiveUserId")
    val receiveUserId: Long,
    @SerializedName("sendUserAvatar")
    val sendUserAvatar: String,
    @SerializedName("sendUserId")
    val sendUserId: String,
    @SerializedName("sendUserName")
    val sendUserName: String,
    @SerializedName("checkId")
    val checkId: Long? = 0L,
    @SerializedName("labels")
    val labels: List<Int>,
    @SerializedName("labelFormats")
    val labelFormats: String?,
    @SerializedName("parentId")
    val parentId: Long,
    @SerializedName("replyContent")
    val replyContent: String?,
    @SerializedName("author")
    val author: Int?,
    @SerializedName("official")
    val official: Int?
) : Serializable {
    // Replaces the generated data-class toString and prints only seven properties, so content,
    // user ids, names, avatars and labels are left out of the text.
    override fun toString(): String {
        return "CommunityMsgBean(postContent='$postContent', createTimestamp=$createTimestamp, id=$id, " +
                "postImage='$postImage', postStatus=$postStatus, previous=$previous," +
                "labelFormats=$labelFormats)"
    }
}
