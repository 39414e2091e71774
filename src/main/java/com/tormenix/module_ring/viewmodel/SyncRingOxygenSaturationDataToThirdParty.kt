/*
 * Splits blood-oxygen records into per-day lists and forwards them to the third-party manager as
 * oxygen-saturation data. Each record's seconds timestamp is multiplied by 1000 before the
 * day-start key is computed.
 */
package com.tormenix.module_ring.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.third.RingOxygenSaturationSyncData
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.database.daoEntity.ring.RingBloodOxygenData
import com.tormenix.module.utils.TimeUtilsKt

internal suspend fun syncRingOxygenSaturationDataToThirdParty(data:List<RingBloodOxygenData>){
    LogUtils.dTag("syncActivityDataToThirdParty",data)
    val timeDataMap = mutableMapOf<Long, MutableList<RingBloodOxygenData>>()
    data.forEach {
        var date =
            TimeUtilsKt.getZeroTimeStampByTimestamp(it.timestamp * 1000)
        // The first record for a day creates that day's list, and later records for the same day
        // are appended in input order. For example, three readings over two days produce two keys.
        // An empty input sends an empty map.
        timeDataMap.getOrPut(date) { mutableListOf() }.add(it)
    }
    ThirdPartyFunctionManager.getInstance().syncRingOxygenSaturationDataToThirdParty(RingOxygenSaturationSyncData(timeDataMap))
}
