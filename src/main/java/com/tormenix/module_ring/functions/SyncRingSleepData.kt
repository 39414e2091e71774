/*
 * Runs the chunked sleep sync on the IO dispatcher and returns its success flag to the suspending
 * caller.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.daoEntity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SyncRingDataFunction.syncRingSleepData(user: User, dataCount: Int): Boolean {
    return withContext(Dispatchers.IO) {
        syncRingSleepDataChunks(user, dataCount)
    }
}
