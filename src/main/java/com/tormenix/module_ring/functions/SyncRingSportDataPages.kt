/*
 * Requests each listed sport page from the remote repository in order, converts the returned beans
 * into RingSportData rows for the given user, and inserts each page's rows before moving on. It
 * switches no dispatcher itself, so it runs in whatever context its caller's coroutine uses.
 */
package com.tormenix.module_ring.functions

import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.database.daoEntity.ring.RingSportData

internal suspend fun SyncRingDataFunction.syncRingSportDataPages(
    pages: List<Int>,
    pageSize: Int,
    user: User
) {
    for (i in pages) {
        // The zero-based index i is sent as pageNum i + 1.
        var data = remoteRepository.getRingSportData(
            mutableMapOf(
                "pageNum" to i + 1,
                "pageSize" to pageSize
            )
        )
        val list = mutableListOf<RingSportData>()
        data.data?.let {
            // Rows get autoId 0 and isSync 1, and every other field is copied from the bean
            // unchanged.
            it.forEach { bean ->
                list.add(
                    RingSportData(
                        autoId = 0,
                        serviceId = bean.id,
                        userId = user.id,
                        sportType = bean.sportType,
                        sportStartTimestamp = bean.sportStartTimestamp,
                        sportTime = bean.sportTime,
                        averageHeartRate = bean.averageHeartRate,
                        minHeartRate = bean.minHeartRate,
                        maxHeartRate = bean.maxHeartRate,
                        highestHeartRate = bean.highestHeartRate,
                        calorie = bean.calorie,
                        stepCount = bean.stepCount,
                        paceKm = bean.paceKm,
                        paceMile = bean.paceMile,
                        distance = bean.distance,
                        heartRateArray = bean.heartRateArray,
                        heartRateStageArray = bean.heartRateStageArray,
                        isOnline = bean.isOnline,
                        isSync = 1
                    )
                )
            }
        }
        // This insert runs for every page, even when data was null and the list is empty.
        AppDataBase.getInstance().ringSportDao().insertSportList(list)
    }
}
