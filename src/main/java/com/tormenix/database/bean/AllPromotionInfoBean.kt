/*
 * Holds one promotion activity read from JSON by Gson, with each field bound to its JSON key
 * through @SerializedName. The start and end times stay as strings, and joined is the only field
 * that can be changed after construction.
 */
package com.tormenix.database.bean

import com.google.gson.annotations.SerializedName

data class AllPromotionInfoBean(
    @SerializedName("activityEndTime")
    val activityEndTime: String,
    @SerializedName("activityId")
    val activityId: Long,
    @SerializedName("activityName")
    val activityName: String,
    @SerializedName("activityPicture")
    val activityPicture: String,
    @SerializedName("activityStartTime")
    val activityStartTime: String,
    @SerializedName("activityText")
    val activityText: String,
    @SerializedName("joined")
    var joined: Boolean=false,
) {
    /**
     * Replaces the generated toString so that string fields print inside single quotes, while the
     * id and the joined flag print without quotes.
     */
    override fun toString(): String {
        return "AllPromotionInfoBean(activityEndTime='$activityEndTime', activityId=$activityId, activityName='$activityName', activityPicture='$activityPicture', activityStartTime='$activityStartTime', activityText='$activityText', joined=$joined)"
    }
}
