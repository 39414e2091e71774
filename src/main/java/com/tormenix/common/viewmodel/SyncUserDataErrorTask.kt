/*
 * Waits five seconds, then emits a sync-error event for the given user.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.daoEntity.User
import kotlinx.coroutines.delay

suspend fun HealthAppViewModel.syncUserDataErrorTask(user: User) {
    delay(5000)
    emitEvent(HealthAppEvent.SyncDataError(user))
}
