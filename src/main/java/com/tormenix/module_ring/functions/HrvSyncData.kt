/*
 * Moves the paged HRV sync onto the IO dispatcher and returns whatever result the inner sync
 * gives.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.daoEntity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SyncRingDataFunction.hrvSyncData(user: User, dataCount: Int, function: SyncRingDataFunction): Boolean = withContext(Dispatchers.IO) {
    hrvSyncDataInner(user, dataCount, function)
}
