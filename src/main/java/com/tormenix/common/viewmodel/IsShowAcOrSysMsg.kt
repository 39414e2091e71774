/*
 * Asks the remote repository whether to show a notification, and wraps the response data in
 * NotificationInfo only when notificationUserMessage is true. Tourist users get null without any
 * request.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.daoEntity.User

internal suspend fun HealthMainViewModel.isShowAcOrSysMsg(user: User) : NotificationInfo? {
    if (user.isTourists()) {
        return null
    }
    val response = remoteRepository.isShowAcSysMsg(emptyMap<String, Any>())
    if (response?.data?.notificationUserMessage == true) {
        return NotificationInfo(response.data!!)
    }
    return null
}
