/*
 * Reports a push notification type's new switch state; as a fun interface it can be written as a
 * lambda.
 */
package com.tormenix.health.ui.adapters

fun interface OnPushNotificationStateChangeListener {
    fun onChange(type: PushNotificationType, newState: Boolean)
}
