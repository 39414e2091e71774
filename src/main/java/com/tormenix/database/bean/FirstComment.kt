/*
 * Holds one post comment with author data, creation time and an optional nested SubComment, mapped
 * to JSON through Gson.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

/**
 * subComment defaults to an empty SubComment instance rather than null, though its type still
 * allows null.
 */
data class FirstComment(
    @SerializedName("accountName") var accountName: String,
    @SerializedName("content") val content: String,
    @SerializedName("createTime") val createTime: Long,
    @SerializedName("id") val id: Long,
    @SerializedName("parentId") val parentId: Int,
    @SerializedName("postId") val postId: Long,
    @SerializedName("subComment") var subComment: SubComment? = SubComment(),
    @SerializedName("top") val top: Long? = 0,
    @SerializedName("userAvatar") var userAvatar: String,
    @SerializedName("userId") val userId: Long,
    @SerializedName("official") var official: Int = 0,
    @SerializedName("userType") val userType: Int = 0,
    var secondPreId: Long = 0,
    var secondLastId: Long = 0,
    var prePutAway: Boolean = false,
    var lastPutAway: Boolean = false,
    var deleted: Int? = 0,

    ) {
    /**
     * Prints only the comment's core fields, leaving out subComment, official, userType, deleted
     * and the secondPreId, secondLastId and put-away properties.
     */
    override fun toString(): String {
        return "FirstComment(accountName='$accountName', content='$content', createTime=$createTime, id=$id, parentId=$parentId, postId=$postId, top=$top, userAvatar='$userAvatar', userId=$userId)"
    }
}
