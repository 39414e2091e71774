/*
 * Moves a batch of page fetches onto the IO dispatcher and suspends the caller until every listed
 * page is handled.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.daoEntity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 启动 IO 线程运行批量任务
 */
internal suspend fun SyncRingDataFunction.syncDataBatchLauncher(
    pageIndexes: List<Int>,
    user: User,
    pageSize: Int
) = withContext(Dispatchers.IO) {
    syncDataBatchRunner(pageIndexes, user, pageSize)
}
