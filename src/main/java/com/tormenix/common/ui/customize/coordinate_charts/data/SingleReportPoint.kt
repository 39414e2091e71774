package com.tormenix.common.ui.customize.coordinate_charts.data

//心率类型
data class SingleReportPoint(
    override val mainValue:Float,
    override val startTime: Long,
    override val endTime: Long
):IReportPointData
