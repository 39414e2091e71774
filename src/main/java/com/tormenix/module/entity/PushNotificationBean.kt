/*
 * Carries one push notification's text and button; isShowPop is true only when popUp is exactly
 * "1".
 */
package com.tormenix.module.entity

data class PushNotificationBean(
    val popUp: String,
    val title: String,
    val content: String,
    val button: String,
    val iconUrl: String?,
    val pushId: String?,
) {
    fun isShowPop() = popUp == "1"
}
