/*
 * Immutable pairing of a `Data` payload with a notificationUserMessage flag.
 */
package com.tormenix.database.api.bean

data class NotificationUserMsgBean(
    val `data`: Data,
    val notificationUserMessage: Boolean
)
