/*
 * Holds a notification message mapped by Gson, each SerializedName equal to its property name.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

import com.google.gson.annotations.SerializedName

data class MessageBean(
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("createTimestamp")
    var createTimestamp: Long? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("isRead")
    var isRead: Boolean? = false,
    @SerializedName("notificationType")
    var notificationType: Int? = null,
    @SerializedName("pushType")
    var pushType: Int? = null,
    @SerializedName("subject")
    var subject: String? = null,
)
