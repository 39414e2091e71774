/*
 * Gson-mapped entry for a follow relation. isFollow is the only var, so it is the only field that
 * can change after parsing.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

data class UserFollowBean(
    @SerializedName("followEach")
    val followEach: Int,
    @SerializedName("followerTime")
    val followerTime: Long,
    @SerializedName("followerTimeZone")
    val followerTimeZone: String,
    @SerializedName("followerUserAvatar")
    val followerUserAvatar: String,
    @SerializedName("followerUserName")
    val followerUserName: String,
    @SerializedName("isFollow")
    var isFollow: Int,
    @SerializedName("previous")
    val previous: Any,
    @SerializedName("userId")
    val userId: Long
) {
    /**
     * The printout lists only the avatar, the name and userId, leaving out the follow flags, the
     * time, the time zone and previous.
     */
    override fun toString(): String {
        return "UserFollowBean(followerUserAvatar='$followerUserAvatar', followerUserName='$followerUserName', userId=$userId)"
    }
}
