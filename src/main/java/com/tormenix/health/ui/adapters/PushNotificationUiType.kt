/*
 * View-type integer constants for rows of the push notification list.
 */
package com.tormenix.health.ui.adapters

object PushNotificationUiType {

    const val SwitchType = 1
    const val DescriptionType = 2
}
