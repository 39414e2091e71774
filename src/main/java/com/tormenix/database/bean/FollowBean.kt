/*
 * Holds one follow record that Gson fills from the JSON keys named in each SerializedName
 * annotation.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

/**
 * Only followEach is var, so it alone can change after parsing.
 */
data class FollowBean(
    @SerializedName("followEach") var followEach: Int,
    @SerializedName("followTime") val followTime: Long,
    @SerializedName("followTimeZone") val followTimeZone: String,
    @SerializedName("userId") val userId: Long,
    @SerializedName("followUserAvatar") val followUserAvatar: String,
    @SerializedName("followUserName") val followUserName: String,
    @SerializedName("previous") val previous:Int
)
