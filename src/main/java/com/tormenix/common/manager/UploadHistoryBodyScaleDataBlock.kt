/*
 * Reads a master user's body-scale history from the local database and uploads it in pages of 50,
 * each page on a four-thread pool. The caller blocks until every page finishes, and exceptions are
 * printed rather than rethrown.
 */
package com.tormenix.common.manager

import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import java.util.concurrent.Executors
import kotlin.math.ceil
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

private suspend fun uploadHistoryBodyScaleDataBlock(masterUser: User) {
    try {
        runBlocking {
            val mHistoryUploadData = AppDataBase.getInstance().bodyScaleDao().queryHistoryData(masterUser.id)
            if (mHistoryUploadData != null && mHistoryUploadData.size > 0) {
                val COUNT = 50f
                // Rounds up so a partial last page still counts: 120 records give ceil(2.4) = 3
                // pages.
                val pageCount = ceil(mHistoryUploadData.size / COUNT).toInt()
                val executor = Executors.newFixedThreadPool(4)
                val dispatcher = executor.asCoroutineDispatcher()
                val job = launch {
                    for (i in 0 until pageCount) {
                        // Each async is a child of job, so job.join() waits for every page.
                        async(dispatcher, block = {
                            val star = i * COUNT.toInt()
                            if (star > mHistoryUploadData.size) {
                                return@async
                            }
                            if ((i + 1) * COUNT > mHistoryUploadData.size) {
                                HistoryDataManager.uploadPreData(mHistoryUploadData.subList(star, mHistoryUploadData.size), masterUser)
                            } else {
                                HistoryDataManager.uploadPreData(mHistoryUploadData.subList(star, (i + 1) * COUNT.toInt()), masterUser)
                            }
                        })
                    }
                }
                try {
                    job.join()
                } finally {
                    // Closing the dispatcher shuts down the pool threads even when join throws.
                    dispatcher.close()
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
