/*
 * Carries a user's profile, mapped by Gson from JSON keys with matching names.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

data class PostUserBean(
    @SerializedName("accountName")
    val accountName: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("followerNum")
    val followerNum: Int,
    @SerializedName("followingNum")
    val followingNum: Int,
    @SerializedName("id")
    val id: Long,
    @SerializedName("likeNum")
    val likeNum: Int,
    @SerializedName("userBio")
    var userBio: String?,
    @SerializedName("userFollowersSet")
    var userFollowersSet: Int,
    @SerializedName("userFollowingSet")
    var userFollowingSet: Int,
    @SerializedName("userLikesSet")
    var userLikesSet: Int,
    @SerializedName("isFollow")
    var isFollow: Int,
) {
    /**
     * No-argument form fills each field with an empty string or zero, so userBio starts empty
     * rather than null.
     */
    constructor() : this("", "", 0, 0, 0, 0,"",0,0,0,0)
}
