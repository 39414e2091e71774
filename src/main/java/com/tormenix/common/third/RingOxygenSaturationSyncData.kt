/*
 * Wraps lists of ring blood-oxygen records grouped under Long keys.
 */
package com.tormenix.common.third

import com.tormenix.database.daoEntity.ring.RingBloodOxygenData

data class RingOxygenSaturationSyncData(
    val oxygenSaturationDataMap: Map<Long, List<RingBloodOxygenData>>,
)
