/*
 * Holds the event that asks the view to open goal editing with the current goal text and mileage
 * unit.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.module.enums.MileageUnit

sealed class RingDataDistanceEvent {
    data class ShowChangeGoal(
        val oldGoalValue: String,
        val mileageUnit: MileageUnit,
    ) : RingDataDistanceEvent()
}
