/*
 * Clears a user's stored ring goal records and then reloads them in pages of 50 spread over up to
 * ten concurrent jobs. Page numbers from 0 to ceil(count / 50) - 1 are dealt round-robin into ten
 * buckets. Each non-empty bucket becomes one job, launched through viewModel.launchJob, that hands
 * its pages to syncRingGoalDataPages. All jobs are joined before the result is returned.
 */
package com.tormenix.module_ring.functions

import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import kotlin.math.ceil

/**
 * Returns false when the delete or a page fails, so callers can tell success from failure.
 */
suspend fun SyncRingDataFunction.syncRingGoalSyncData(user: User, count: Int): Boolean {
    // Starts true and is only ever cleared; it is read after withContext returns.
    var success = true
    withContext(Dispatchers.IO) {
        try {
            AppDataBase.getInstance().ringDataDao().deleteAllRingGoalDataByUserSuspend(user.id)
        } catch (e: Exception) {
            e.printStackTrace()
            success = false
            // A failed delete skips every page fetch.
            return@withContext
        }
        try {
            //拆成10组 页码按序号轮流分配到各组
            val pageCount = ceil(count / 50f).toInt()
            //每组有一个列表存储页码数据
            val list = mutableMapOf<Int, MutableList<Int>>()
            for (i in 0 until 10) {
                list[i] = mutableListOf()
            }
            for (i in 0 until pageCount) {
                // With 23 pages, bucket 0 gets 0, 10, 20 and bucket 3 gets 3, 13.
                val index = i % list.size
                list[index]?.add(i)
            }
            val jobs = mutableListOf<Job>()
            LogUtils.d(list.size)
            for (entry in list) {
                val pageArray = entry.value
                if (pageArray.isNotEmpty()) {
                    jobs.add(
                        viewModel.launchJob({
                            //处理目标数据
                            syncRingGoalDataPages(pageArray, user, 50)
                        })
                    )
                }
            }
            jobs.joinAll()
            // joinAll does not throw when a child fails, so this check is how a job that failed or
            // was cancelled sets the result to false.
            if (jobs.any { it.isCancelled }) {
                success = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            success = false
        }
    }
    return success
}
