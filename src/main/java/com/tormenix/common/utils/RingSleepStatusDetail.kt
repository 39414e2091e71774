/*
 * One sleep-stage segment, adapted to the chart point interface IReportPointData.
 */
package com.tormenix.common.utils

import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData

data class RingSleepStatusDetail(
    val startTimeStamp: Long?,
    val endTimeStamp: Long?,
    val status: Int,
    val costTime: Int
) : IReportPointData {
    /**
     * A null timestamp becomes 0, since the interface property is a non-null Long; endTime does
     * the same.
     */
    override val startTime: Long
        get() = startTimeStamp ?: 0

    override val endTime: Long
        get() = endTimeStamp ?: 0

    /**
     * Always 0f.
     */
    override val mainValue: Float
        get() = 0f
}
