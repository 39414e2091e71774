/*
 * Runs the ring heart-rate sync for a user on the IO dispatcher and reports true once it has
 * finished.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.daoEntity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 同步心率数据
 */
suspend fun SyncRingDataFunction.heartRateSyncData(user: User, dataCount: Int, function: SyncRingDataFunction): Boolean {
    withContext(Dispatchers.IO) {
        function.syncRingHeartRateData(user, dataCount)
    }
    return true
}
