/*
 * Replaces a user's locally stored calorie goal records with the server's copies. The caller
 * passes the server's record count. The code clears the user's rows, splits the pages among up to
 * five IO coroutines that fetch and insert their pages one after another, and then waits for all
 * of them. A shared failed flag, set on any worker's error path, decides the Boolean result.
 */
package com.tormenix.common.functions

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.example.module_network.natives.repository.RemoteRepository
import com.tormenix.common.utils.LogManagerUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CaloriesGoalsData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.launchIO
import com.tormenix.module.utils.MMKVUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlin.math.ceil

class SyncStaticGoalDataFunction(private val viewModel: AndroidViewModel) {
    val remoteRepository by lazy {
        RemoteRepository()
    }

    /**
     * 同步静态目标数据
     */
    suspend fun syncStaticGoalData(user: User, staticGoalCount: Int): Boolean {
        // This runs in viewModelScope but is awaited at once below, so the caller suspends until
        // deleting, fetching and inserting are done.
        val syncNewGoal = viewModel.viewModelScope.async {
            // 先删除该用户的所有目标记录
            AppDataBase.getInstance().caloriesGoalsDao().deleteRecordByUserId(user.id)
            // The delete above has already run, so a count of zero or less leaves the user with no
            // goal rows and still reports success.
            if (staticGoalCount <= 0) return@async true
            val pageSize = 100
            // The page count rounds up: 250 records at 100 per page give 2.5, so 3 pages.
            val countPage = ceil(staticGoalCount.toFloat() / pageSize).toInt()
            var failed = false
            val threadCount = 5  // 开启的协程数量
            val pageMap = mutableMapOf<Int, MutableList<Int>>()
            for (i in 0 until threadCount) {
                pageMap[i] = mutableListOf()
            }
            // 页码按协程数量轮流分配
            for (i in 0 until countPage) {
                // Pages are dealt round robin: with 12 pages, worker 0 gets 0, 5, 10 and worker 1
                // gets 1, 6, 11, while workers 2 to 4 get two each. Fewer than five pages leave
                // some lists empty, and those are skipped below.
                pageMap[i % threadCount]?.add(i)
            }
            LogUtils.v(staticGoalCount, countPage, pageMap.toString())
            val deferredList = mutableListOf<Job>()
            pageMap.forEach { entry ->
                val pageNumberList = entry.value
                if (pageNumberList.isNotEmpty()) {
                    deferredList += viewModel.launchIO({
                        pageNumberList.forEach { page ->
                            val params = mutableMapOf<String, Any>()
                            params["pageSize"] = pageSize
                            // Page indices start at 0, but the request's pageNum starts at 1.
                            params["pageNum"] = page + 1
                            val staticGoalRecords = remoteRepository.queryStaticGoalRecords(params)
                            val resultList = mutableListOf<CaloriesGoalsData>()
                            staticGoalRecords.data.forEach { record ->
                                resultList.add(
                                    CaloriesGoalsData(
                                        0,
                                        record.id,
                                        record.userId,
                                        record.weight,
                                        record.goalType,
                                        record.goalSetTimestamp,
                                        record.goalInitValue.orEmpty(),
                                        record.goalValue.orEmpty(),
                                        record.keepWeightUpperLimitValue.orEmpty(),
                                        record.keepWeightLowerLimitValue.orEmpty(),
                                        record.goalIntakeCal,
                                        record.goalRecommendIntakeCal,
                                        record.minGoalIntakeCal,
                                        record.maxGoalIntakeCal,
                                        record.goalDays ?: 0,
                                        record.height,
                                        record.age,
                                        record.gender,
                                        record.dailyExercise,
                                        record.updateSource
                                    )
                                )
                            }
                            // Each page is inserted as soon as it arrives, so pages stored before
                            // an error stay in the table.
                            AppDataBase.getInstance().caloriesGoalsDao().insertAll(resultList)
                        }
                    }, {
                        LogManagerUtils.dataSyncLog("syncStaticGoalData error: ${it.message}")
                        MMKVUtils.putInt("SYNC_STATIC_GOAL", 0)
                        // This is only ever set to true, so one failing worker makes the whole
                        // sync report false.
                        failed = true
                    })
                }
            }
            // This waits for every worker, so failed is read only after all pages have been
            // handled.
            deferredList.joinAll()
            !failed
        }
        val result = syncNewGoal.await()
        LogManagerUtils.dataSyncLog("syncStaticGoalData result: $result")
        return result
    }
}
