/*
 * Bundles lists of ring step records keyed by Long, with optional activity summaries under their
 * own Long keys.
 */
package com.tormenix.common.third

import com.tormenix.database.daoEntity.ring.RingStepData

data class RingActivitySyncData(
    val activityDataMap: Map<Long, List<RingStepData>>,
    val commonDataMap: Map<Long, RingActivityDataToCommon>? = null,
)
