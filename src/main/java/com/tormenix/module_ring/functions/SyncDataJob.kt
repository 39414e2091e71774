/*
 * Runs the delete-and-refetch sync on the IO dispatcher and passes back its result.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.daoEntity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 启动同步任务（IO线程）
 */
internal suspend fun SyncRingDataFunction.syncDataJob(
    user: User,
    dataCount: Int
): Boolean = withContext(Dispatchers.IO) {
    syncDataDeleteAndBatch(user, dataCount)
}
