package com.tormenix.common.utils

import com.tormenix.common.ui.customize.coordinate_charts.data.IReportPointData

data class RingSleepStatusDetail(
    val startTimeStamp: Long?,
    val endTimeStamp: Long?,
    val status: Int,
    val costTime: Int
) : IReportPointData {
    /**
     * Null timestamps reach the chart as 0.
     */
    override fun getStartTime(): Long {
        return startTimeStamp ?: 0
    }

    override fun getEndTime(): Long {
        return endTimeStamp ?: 0
    }

    /**
     * Always zero; only the time span carries data.
     */
    override fun getMainValue(): Float {
        return 0f
    }
}
