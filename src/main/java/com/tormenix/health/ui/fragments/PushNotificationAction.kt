/*
 * Requests about push notifications: toggle the subscription, fetch every push state, or set one
 * notification type to a given on/off value.
 */
package com.tormenix.health.ui.fragments

import com.tormenix.health.ui.adapters.PushNotificationType

sealed class PushNotificationAction {
    // 改变订阅通知的状态
    object ChangeSubscriptionState : PushNotificationAction()

    // 获取全部推送状态
    object GetAllPushNotificationState : PushNotificationAction()

    // 变更推送状态
    data class ChangePushState(val type: PushNotificationType, val newState: Boolean) :
        PushNotificationAction()
}
