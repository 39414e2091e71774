/*
 * Clears the user's stored HRV records, then refetches them in pages spread round-robin over up to
 * ten launched jobs, waiting for all.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

suspend fun SyncRingDataFunction.hrvSyncDataInner(user: User, dataCount: Int, function: SyncRingDataFunction): Boolean {
    // Runs before any job starts, so it cannot remove rows the jobs insert.
    AppDataBase.getInstance().ringDataDao().deleteAllRingHrvDataByUserSuspend(user.id  )
    val pageSize  = 50
    // Rounds up, e.g. 120 records give 3 pages; zero records give no pages and no jobs.
    val maxPage =  (dataCount.toFloat()/pageSize).let { Math.ceil(it.toDouble()).toInt() }
    val concurrency = 10
    val buckets: MutableMap<Int, MutableList<Int>> = mutableMapOf()
    for (b in 0 until concurrency) buckets[b] = mutableListOf()
    for (i in 0 until maxPage) {
        buckets[i % concurrency]?.add(i)
    }
    val jobs = mutableListOf<Job>()
    buckets.forEach { (_, pages) ->
        if (pages.isNotEmpty()) {
            jobs += function.viewModel.launchJob(){
               hrvSyncPageJobs(pages,function, user, pageSize = pageSize)
            }
        }
    }
    jobs.joinAll()
    return true
}
