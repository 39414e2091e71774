/*
 * Downloads a user's third-party records from the server in pages of 100. The pages are spread
 * over up to ten parallel jobs started in the view model, and the function waits for all of them.
 * It then checks whether the local row count has reached the total the server reported.
 */
package com.tormenix.common.third

import androidx.lifecycle.AndroidViewModel
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.api.Api
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.DLog.RnTrackingLog
import com.tormenix.module.base.launchJob
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlin.jvm.internal.Ref

internal suspend fun syncData(
    record: Int,
    modelViewModel: AndroidViewModel,
    user: User,
    thirdPartApi: Api,
    syncAction: () -> Unit
): Boolean {
    //server的总条数
    val serverTotalSize = Ref.IntRef()
    // When record is zero or less, no pages are fetched. serverTotalSize then stays 0, so only the
    // count check runs.
    if (record > 0) {
        // 计算总页数
        val pageSize = 100
        // For example, a record of 1050 gives ceil(10.5) = 11 pages.
        val totalPages = ceil(record.toFloat() / pageSize).toInt()

        // 创建10个队列，每个队列所使用的page数集合
        val queues = mutableMapOf<Int, MutableList<Int>>()
        for (i in 0 until 10) {
            queues[i] = mutableListOf()
        }

        // 将所有page数平均分配到10个队列中
        for (page in 0 until totalPages) {
            // Pages are dealt round-robin by index. With 11 pages, queue 0 gets pages 0 and 10,
            // and queues 1 to 9 get one page each.
            val queueIndex = page % 10
            queues[queueIndex]?.add(page)
        }
        //各个队列失败的标志
        val hasError = Ref.BooleanRef()
        //各个队列的Job
        val allJobs = mutableListOf<Job>()
        //请求公用的参数
        val params = HashMap<String, Any>()
        params["userId"] = user.id
        params["pageSize"] = pageSize.toString()
        // hasError and serverTotalSize are shared by reference among all jobs. The workers report
        // failures and the server total through them.
        queues.forEach { entry ->
            val list = entry.value
            // Empty queues start no job, so fewer than ten jobs run when there are fewer than ten
            // pages.
            if (list.isNotEmpty()) {
                val job = modelViewModel.launchJob(
                    {
                        syncFromServerPages(
                            list,
                            params,
                            thirdPartApi,
                            hasError,
                            syncAction,
                            serverTotalSize,
                            user
                        )
                    },
                    {
                        // The failure block logs the message of what it receives and still invokes
                        // syncAction.
                        LogUtils.d(it.message)
                        syncAction()
                    }
                )

                allJobs.add(job)
            }
        }
        // Suspends until every queue's job has finished, so the flags below reflect all pages.
        allJobs.joinAll()
        if (hasError.element) {
            try {
                allJobs.forEach {
                    it.cancel()
                }
            } catch (e: Exception) {
            }
            return false
        }
    }
    val finalLeftSize1 = AppDataBase.getInstance().thirdPartDao().getCount()
    RnTrackingLog.startTracking(
        "ThirdPartSyncManager",
        "syncFromServer()",
        "从云端获取数据已经结束，localCount:" + finalLeftSize1 + ",serverTotalNum:" + serverTotalSize.element
    )
    // Success means the local table holds at least as many rows as the total reported through
    // serverTotalSize.
    return finalLeftSize1 >= serverTotalSize.element
}
