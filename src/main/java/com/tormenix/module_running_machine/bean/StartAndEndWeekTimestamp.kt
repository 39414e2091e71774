/*
 * Immutable pair of Long timestamps bounding a week, start first, then end.
 */
package com.tormenix.module_running_machine.bean

data class StartAndEndWeekTimestamp(
    val startWeekTimestamp: Long,
    val endWeekTimestamp: Long
)
