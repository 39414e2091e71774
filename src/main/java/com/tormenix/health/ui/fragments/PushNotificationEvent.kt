/*
 * Results for the push notification screen: the full item list with an overall flag, a UiIntent
 * passed on, or one type's new state.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.health.ui.adapters.PushNotificationItemData
import com.tormenix.health.ui.adapters.PushNotificationType
import com.tormenix.module.enums.UiIntent

/**
 * SetPushState carries the same type and newState pair as ChangePushState.
 */
sealed class PushNotificationEvent {
    // 设置推送数据
    data class SetPushNotificationData(
        val data: List<PushNotificationItemData>,
        val state: Boolean
    ) : PushNotificationEvent()

    // 事件分发
    data class HandoutUiIntent(val uiIntent: UiIntent) : PushNotificationEvent()

    // 更新推送状态
    data class SetPushState(val type: PushNotificationType, val newState: Boolean) :
        PushNotificationEvent()
}
