/*
 * Stores the view model's notification decision for the user in a shared reference that the caller
 * reads after run returns.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.daoEntity.User
import kotlin.jvm.internal.Ref

private class LoadNotificationInfoCoroutine(
    private val notificationInfo: Ref.ObjectRef<NotificationInfo?>,
    private val viewModel: HealthMainViewModel,
    private val user: User,
){
    suspend fun run() {
        notificationInfo.element = viewModel.isShowAcOrSysMsg(user)
    }
}
