/*
 * Replaces a user's stored blood-oxygen records with freshly fetched ones. Existing rows are
 * deleted first, then the pages of 50 are split across up to ten jobs launched through the view
 * model. Each job inserts the pages whose result code is 101 and whose data is non-empty. The
 * caller is suspended until every job finishes, and then true is returned.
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

suspend fun SyncRingDataFunction.syncRingBloodOxygenDataSync(user: User, dataCount: Int) =
    withContext(Dispatchers.IO) {
        AppDataBase.getInstance().ringDataDao().deleteAllRingBloodOxygenDataByUserSuspend(user.id)

        // Rounds up so a partial last page is fetched, e.g. dataCount 120 gives 2.4, so 3 pages
        // (0, 1, 2); a count of 0 gives no pages and no jobs.
        val pages = ceil(dataCount / 50f).toInt()

        // Pages are spread round-robin over 10 queues, each fetched by its own job
        val pageQueues = mutableMapOf<Int, MutableList<Int>>().apply {
            for (i in 0 until 10) {
                put(i, mutableListOf())
            }
        }

        for (i in 0 until pages) {
            // For example, page 13 lands in queue 3.
            val threadIndex = i % 10
            pageQueues[threadIndex]?.add(i)
        }

        val jobs = mutableListOf<Job>()
        pageQueues.forEach { (threadIndex, assignedPages) ->
            if (assignedPages.isNotEmpty()) {
                val job = viewModel.launchJob(
                    {
                        withContext(Dispatchers.IO) {
                            for (page in assignedPages) {
                                val result =
                                    getRingBloodOxygenData(user, page, 50)
                                // Pages with any other code are skipped without retry.
                                if (result.code == 101) {
                                    val data = result.data
                                    if (!data.isNullOrEmpty()) {
                                        insertRingBloodOxygenData(user, data)
                                    }
                                }
                            }
                        }
                    }
                )
                jobs.add(job)
            }
        }
        // Waiting here ensures true is returned only after all inserts have run.
        jobs.joinAll()
        return@withContext true
    }
