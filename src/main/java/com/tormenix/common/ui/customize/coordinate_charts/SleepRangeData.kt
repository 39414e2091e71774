/*
 * Input for the sleep range chart: a list of status details plus start and end time strings.
 */
package com.tormenix.common.ui.customize.coordinate_charts

import com.tormenix.common.utils.RingSleepStatusDetail

data class SleepRangeData(
    val sleepStatusList: List<RingSleepStatusDetail>, val startTime: String, val endTime: String
)
