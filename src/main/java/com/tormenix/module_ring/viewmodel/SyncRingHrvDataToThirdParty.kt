/*
 * Buckets HRV records by day and sends the result to the third-party manager in one call. The map
 * is keyed by each day's zero timestamp, computed from the record's seconds value scaled to
 * milliseconds.
 */
package com.tormenix.module_ring.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.third.RingHrvSyncData
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.database.daoEntity.ring.RingHrvData
import com.tormenix.module.utils.TimeUtilsKt

internal suspend fun syncRingHrvDataToThirdParty(data:List<RingHrvData>){
    LogUtils.dTag("syncActivityDataToThirdParty",data)
    val timeDataMap = mutableMapOf<Long, MutableList<RingHrvData>>()
    data.forEach {
        var date =
            TimeUtilsKt.getZeroTimeStampByTimestamp(it.timestamp * 1000)
        // Records on the same day are appended to one list in input order, and a record after
        // midnight starts the next day's list. Empty input yields an empty map, which is still
        // passed on.
        timeDataMap.getOrPut(date) { mutableListOf() }.add(it)
    }
    ThirdPartyFunctionManager.getInstance().syncRingHrvDataToThirdParty(RingHrvSyncData(timeDataMap))
}
