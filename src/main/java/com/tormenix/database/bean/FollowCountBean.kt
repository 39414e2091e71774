/*
 * Gson fills a total count and avatar string from the JSON keys of the same names.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

data class FollowCountBean(
    @SerializedName("total") val total: Int,
    @SerializedName("avatar") val avatar: String){

    override fun toString(): String {
        return "FollowCountBean(total=$total, avatar='$avatar')"
    }
}
