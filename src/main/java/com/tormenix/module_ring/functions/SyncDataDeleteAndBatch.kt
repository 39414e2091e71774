/*
 * Clears the user's stored step data, then splits the expected record count into pages of 50. It
 * deals those pages round-robin to at most ten launched jobs and waits for all of them to finish.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlin.math.ceil

/**
 * 删除旧数据并分批并发拉取新数据
 */
internal suspend fun SyncRingDataFunction.syncDataDeleteAndBatch(
    user: User,
    dataCount: Int
): Boolean {
    AppDataBase.getInstance().ringDataDao().deleteAllRingStepDataByUserSuspend(user.id)
    val pageSize = 50
    // Float division rounds a partial page up: 120 records give 2.4, so pages 0 to 2; zero records
    // give no pages.
    val pages = ceil(dataCount / pageSize.toFloat()).toInt()
    val concurrencyLimit = 10

    // ✅ 将分页任务平均分配给 concurrencyLimit 个 job
    val jobPages = mutableMapOf<Int, MutableList<Int>>()
    for (i in 0 until concurrencyLimit) {
        jobPages[i] = mutableListOf()
    }

    for (page in 0 until pages) {
        // With 23 pages, job 0 gets 0, 10, 20 and job 3 gets 3, 13.
        val jobIndex = page % concurrencyLimit
        jobPages[jobIndex]?.add(page)
    }

    // ✅ 启动 concurrencyLimit 个 job，每个处理自己的分页列表
    val jobs = mutableListOf<Job>()
    for ((_, pageList) in jobPages) {
        if (pageList.isNotEmpty()) {
            jobs += viewModel.launchJob({
                syncDataBatchLauncher(pageList, user, pageSize)
            })
        }
    }

    // ✅ 等待所有 job 完成
    jobs.joinAll()
    // Returns true whatever each page fetch produced.
    return true
}
