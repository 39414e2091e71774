/*
 * Clears a user's stored heart-rate records and reloads them in pages of 50, using the same
 * ten-bucket round-robin split as the goal sync. Here each job fetches its pages itself:
 * getRingHeartRateData is called per page, and insertRingHeartRateData runs only when the response
 * code is 101 and the data is non-empty. Failures are printed and never reported, so the function
 * returns true on every path.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import kotlin.math.ceil

suspend fun SyncRingDataFunction.syncRingHeartRateSyncData(user: User, count: Int): Boolean {
    withContext(Dispatchers.IO) {
        try {
            AppDataBase.getInstance().ringDataDao().deleteAllRingHeartRateDataByUserSuspend(user.id)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed delete skips all fetching, yet the function still returns true.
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
                // Page i goes to bucket i % 10, so each bucket holds pages spaced ten apart.
                val index = i % list.size
                list[index]?.add(i)
            }
            val jobs = mutableListOf<Job>()
            for (entry in list) {
                val pageArray = entry.value
                if (pageArray.isNotEmpty()) {
                    jobs.add(
                        viewModel.launchJob({
                            withContext(Dispatchers.IO) {
                                pageArray.forEach { page ->
                                    //每次拉取50条数据
                                    try {
                                        val response = getRingHeartRateData(user, page, 50)
                                        // Responses with any other code, or with null or empty
                                        // data, insert nothing.
                                        if (response.code == 101) {
                                            response.data?.let {
                                                if (it.isNotEmpty()) {
                                                    insertRingHeartRateData(user, it)
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        })
                    )
                }
            }
            // Waits for every bucket to finish before leaving withContext, so the function returns
            // only after all pages have been tried.
            jobs.joinAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Always true, whether the delete, any fetch or any insert failed.
    return true
}
