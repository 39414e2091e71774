/*
 * Wraps lists of RingHrvData records grouped under Long keys.
 */
package com.tormenix.common.third

import com.tormenix.database.daoEntity.ring.RingHrvData

data class RingHrvSyncData(
    val hrvDataMap: Map<Long, List<RingHrvData>>,
)
