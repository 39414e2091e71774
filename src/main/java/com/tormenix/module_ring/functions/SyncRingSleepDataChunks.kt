/*
 * Clears the user's stored sleep rows, splits the remote page count into up to ten groups and
 * launches one viewModel.launchJob per non-empty group, each handing its page indices to
 * sleepSyncPage. It waits for every job and returns true only if none of them threw.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil

/**
 * 同步睡眠数据主逻辑
 */
internal suspend fun SyncRingDataFunction.syncRingSleepDataChunks(
    user: User,
    dataCount: Int
): Boolean {
    val dao = AppDataBase.getInstance().ringDataDao()
    dao.deleteAllRingSleepDataByUserSuspend(user.id)
    val pageSize = 50
    // For example, 120 records give ceil(2.4) = 3 pages, while zero records give no pages, so no
    // jobs start and true is returned.
    val totalPageCount = ceil(dataCount / pageSize.toFloat()).toInt()
    // 页码分成10组并发请求
    val concurr = 10
    val chunkedMap = mutableMapOf<Int, MutableList<Int>>()
    for (i in 0 until concurr) {
        chunkedMap[i] = mutableListOf()
    }
    for (i in 0 until totalPageCount) {
        chunkedMap[i % concurr]?.add(i)
    }
    val jobs = mutableListOf<Job>()
    val failed = AtomicBoolean(false)
    for ((_, indices) in chunkedMap) {
        if (indices.isNotEmpty()) {
            jobs.add(viewModel.launchJob {
                try {
                    sleepSyncPage(indices, this@syncRingSleepDataChunks, user, pageSize)
                } catch (e: Throwable) {
                    // Setting the flag before rethrowing lets the result report the failure after
                    // the join.
                    failed.set(true)
                    throw e
                }
            })
        }
    }
    jobs.joinAll()
    return !failed.get()
}
