/*
 * Bundles day and hour bounds with a total; only totalValue can change after construction.
 */
package com.tormenix.module_ring.viewmodel

data class DayHourStartEndTimeValue(
    val dayStartTime: Long,
    val hourStartTime: Long,
    val hourEndTime: Long,
    var totalValue: Double
)
