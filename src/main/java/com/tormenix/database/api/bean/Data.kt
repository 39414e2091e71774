/*
 * Holds one record's text, creation timestamp, read flag, id and four integer type fields.
 */
package com.tormenix.database.api.bean

/**
 * Every field is non-null, including notificationUser, which is typed Any.
 */
data class Data(
    val content: String,
    val createTimestamp: Long,
    val id: Int,
    val isRead: Boolean,
    val notificationType: Int,
    val notificationUser: Any,
    val pushType: Int,
    val subject: String,
    val subSubject: String,
    val type: Int,
    val messageType: Int
)
