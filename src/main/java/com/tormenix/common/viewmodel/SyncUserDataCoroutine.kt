/*
 * Delegates to UserManager.deleteData with the given sync state info.
 */
package com.tormenix.common.viewmodel

import com.example.module_network.manager.UserManager
import com.tormenix.module.entity.SyncStateInfo

suspend fun syncUserDataCoroutine(syncStateInfo: SyncStateInfo) {
    UserManager.deleteData(syncStateInfo)
}
