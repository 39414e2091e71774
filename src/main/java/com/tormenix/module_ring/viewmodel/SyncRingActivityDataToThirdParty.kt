/*
 * Groups ring step records by calendar day and sends them to the third-party sync manager. When
 * there is more than one record, it also drops the last one and adds a per-day summary of start
 * time, duration, calories and distance.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.common.third.RingActivityDataToCommon
import com.tormenix.common.third.RingActivitySyncData
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.database.daoEntity.ring.RingStepData
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ring.manager.RingAlgorithmFactorManager

internal fun syncRingActivityDataToThirdParty(list: MutableList<RingStepData>) {
    RingAlgorithmFactorManager.getNewActivityData(list)
    val activityList = mutableMapOf<Long, MutableList<RingStepData>>()
    for (ringStepData in list) {
        // The timestamp is in seconds, so it is scaled to milliseconds before its day start is
        // found; that day start becomes the map key.
        val zeroTimeStamp = TimeUtilsKt.getZeroTimeStampByTimestamp(ringStepData.timestamp.times(1000L))
        (activityList.getOrPut(zeroTimeStamp) { mutableListOf() }).add(ringStepData)
    }

    // activityList was built before the removal below, so it still holds the last record in both
    // branches.
    if (list.size == 1) {
        ThirdPartyFunctionManager.getInstance()
            .syncRingActivityDataToThirdParty(RingActivitySyncData(activityList))
        return
    }

    // This mutates the caller's list, removing its final record.
    list.removeLastOrNull()
    if (list.isNotEmpty()) {
        val sportList = mutableMapOf<Long, RingActivityDataToCommon>()
        val map = mutableMapOf<Long, MutableList<RingStepData>>()
        for (ringStepData in list) {
            val zeroTimeStamp = TimeUtilsKt.getZeroTimeStampByTimestamp(ringStepData.timestamp.times(1000L))
            (map.getOrPut(zeroTimeStamp) { mutableListOf() }).add(ringStepData)
        }

        map.forEach { (t, u) ->
            val ringActivityDataToCommon = RingActivityDataToCommon(
                u.minBy { it.timestamp }.timestamp,
                if (u.size > 1) (u.maxBy { it.timestamp }.timestamp - u.minBy {
                    it.timestamp
                }.timestamp) else 10 * 60L,
                BigDecimalUtil.getZeroScale(u.sumOf { it.calorie ?: 0.0 }).toString(),
                u.sumOf { it.distance ?: 0.0 }
            )
            sportList[t] = ringActivityDataToCommon
        }
        ThirdPartyFunctionManager.getInstance()
            .syncRingActivityDataToThirdParty(RingActivitySyncData(activityList, sportList))
    }
}
