/*
 * Fetches each listed sleep page from the remote repository on the IO dispatcher, one page at a
 * time in list order. It maps the returned beans into RingSleepData rows and inserts each page's
 * rows before requesting the next page.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingSleepData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 按页同步睡眠数据
 */
internal suspend fun SyncRingDataFunction.syncRingSleepDataPages(
    pages: List<Int>,
    pageSize: Int,
    user: User
) = withContext(Dispatchers.IO) {
    for (i in pages) {
        // Page indices are zero-based, so index 0 is requested as pageNum 1.
        val data = remoteRepository.getRingSleepData(
            mapOf(
                "pageNum" to i + 1,
                "pageSize" to pageSize
            )
        )
        val list = mutableListOf<RingSleepData>()
        // A null data field leaves the list empty, and the insert below still runs with it.
        data.data?.let {
            // Each bean becomes one row tagged with the user's id and filterStatus 1, and a
            // missing or non-numeric sleepStepCount is stored as 0.
            it.forEach { bean ->
                list.add(
                    RingSleepData(
                        uid = user.id,
                        sleepId = bean.id,
                        stageArray = bean.sleepStageArray,
                        statusArray = bean.sleepStatusArray,
                        stepCount = bean.sleepStepCount?.toIntOrNull() ?: 0,
                        endTime = bean.sleepEndTimestamp,
                        startTime = bean.sleepStartTimestamp,
                        deepTime = bean.sleepDeepTime,
                        hearRateArray = bean.heartRateArray,
                        spo2hArray = bean.spo2hArray,
                        totalScore = bean.sleepTotalScore,
                        scoreLevel = bean.sleepScoreLevel,
                        onLine = bean.isOnline(),
                        filterStatus = 1
                    )
                )
            }
        }
        AppDataBase.getInstance().ringDataDao().insertSleepDataList(list)
    }
}
