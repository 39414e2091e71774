/*
 * Holds one post as Gson decodes it from JSON, with each property tied to its JSON key by
 * @SerializedName, and is Serializable so a whole post can be passed or stored as one object. The
 * var counters and the liked and followed flags can be changed in place, and the two unannotated
 * Boolean flags track whether a like or follow click is allowed while a request is running.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * customData is typed Any?, so Java serialization of a post only succeeds when the value held
 * there is itself Serializable; images is the one list and has no default.
 */
data class PostBean(
    @SerializedName("customData")
    val customData: Any?,
    @SerializedName("accountName")
    val accountName: String? = null,
    @SerializedName("commentCount")
    var commentCount: Int? = 0,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("followed")
    var followed: Int? = 0,
    @SerializedName("id")
    val id: Long? = 0,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("liked")
    var liked: Int? = 0,
    @SerializedName("likeCount")
    var likeCount: Int? = 0,
    @SerializedName("linkName")
    val linkName: String? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null,
    @SerializedName("official")
    val official: Int? = 0,
    @SerializedName("publishTime")
    val publishTime: Long? = -1L,
    @SerializedName("userAvatar")
    val userAvatar: String? = null,
    @SerializedName("userId")
    val userId: Long? = 0,
    @SerializedName("top")
    val top: Int = 0,
    @SerializedName("privacy")
    val privacy: Int = 0,
    //在网络请求过程中的一些状态
    //是否允许点赞
    var likeIsAllowClick: Boolean? = true,
    //是否允许关注
    var followIsAllowClick: Boolean? = true,
) : Serializable {
    /**
     * Replaces the generated data-class toString with a hand-built string whose fields come in its
     * own order, with top last.
     */
    override fun toString(): String {
        return "PostBean(customData=$customData, accountName=$accountName, commentCount=$commentCount" +
                ", content=$content, followed=$followed, id=$id, images=$images, liked=$liked" +
                ", likeCount=$likeCount, linkName=$linkName, linkUrl=$linkUrl, official=$official" +
                ", publishTime=$publishTime, userAvatar=$userAvatar, userId=$userId" +
                ", likeIsAllowClick=$likeIsAllowClick, followIsAllowClick=$followIsAllowClick" +
                "\uff0c top=$top)"
    }
}
