/*
 * Groups ring heart-rate records by the day they fall on, then hands the map to the third-party
 * manager in a single call. Each timestamp, stored in seconds, is turned into milliseconds before
 * its day-start key is looked up.
 */
package com.tormenix.module_ring.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.third.RingHeartRateSyncData
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.database.daoEntity.ring.RingHeartRateData
import com.tormenix.module.utils.TimeUtilsKt

internal suspend fun syncRingHeartRateDataToThirdParty(data:List<RingHeartRateData>){
    LogUtils.dTag("syncActivityDataToThirdParty",data)
    val timeDataMap = mutableMapOf<Long, MutableList<RingHeartRateData>>()
    data.forEach {
        var date =
            TimeUtilsKt.getZeroTimeStampByTimestamp(it.timestamp * 1000)
        // getOrPut starts a new list the first time a day appears. Readings at 08:00 and 20:00 on
        // the same day therefore share a list, in input order. An empty input still sends an empty
        // map.
        timeDataMap.getOrPut(date) { mutableListOf() }.add(it)
    }
    ThirdPartyFunctionManager.getInstance().syncRingHearRateDataToThirdParty(RingHeartRateSyncData(timeDataMap))
}
