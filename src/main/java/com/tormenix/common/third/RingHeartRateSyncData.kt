/*
 * Wraps lists of ring heart-rate records grouped under Long keys.
 */
package com.tormenix.common.third

import com.tormenix.database.daoEntity.ring.RingHeartRateData

data class RingHeartRateSyncData(
    val heartRateDataMap: Map<Long, List<RingHeartRateData>>,
)
