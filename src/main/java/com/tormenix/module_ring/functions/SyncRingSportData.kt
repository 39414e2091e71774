/*
 * Clears the user's stored sport records, divides the remote page count among up to ten groups and
 * launches one viewModel.launchIO job per non-empty group to fetch and store those pages. After
 * joining every job, it returns false if any job's second callback ran and true otherwise.
 */
package com.tormenix.module_ring.functions

import com.blankj.utilcode.util.LogUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchIO
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlin.math.ceil

suspend fun SyncRingDataFunction.syncRingSportData(user: User, dataCount: Int): Boolean {
    val dao = AppDataBase.getInstance().ringSportDao()
    dao.deleteRingSportUploadRecordByUserId(user.id)
    val pageSize = 50
    val totalPageCount = ceil(dataCount / pageSize.toFloat()).toInt()
    // 页码分成10组并发请求
    val concurr = 10
    val chunkedMap = mutableMapOf<Int, MutableList<Int>>()
    for (i in 0 until concurr) {
        chunkedMap[i] = mutableListOf()
    }
    for (i in 0 until totalPageCount) {
        // Pages are dealt round-robin, so with 23 pages group 0 gets 0, 10, 20 and group 3 gets 3,
        // 13.
        chunkedMap[i % concurr]?.add(i)
    }
    LogUtils.dTag(
        "syncRingSportData",
        dataCount,
        totalPageCount,
        chunkedMap.toString()
    )

    val jobs = mutableListOf<Job>()
    var existError = false
    for ((_, indices) in chunkedMap) {
        if (indices.isNotEmpty()) {
            val job = viewModel.launchIO({
                syncRingSportDataPages(indices, pageSize, user)
            }, {
                existError = true
            })
            jobs.add(job)
        }
    }
    jobs.joinAll()
    return if (existError) {
        false
    } else {
        true
    }
}
