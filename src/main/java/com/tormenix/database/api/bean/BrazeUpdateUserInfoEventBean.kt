/*
 * Carries two on/off flags, one for email and one for push notifications.
 */
package com.tormenix.database.api.bean

data class BrazeUpdateUserInfoEventBean(
    val emailIsOpen: Boolean,
    val notifyPushIsOpen: Boolean,
)
