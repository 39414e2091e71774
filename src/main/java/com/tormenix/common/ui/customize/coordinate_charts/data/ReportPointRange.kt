/*
 * Rectangle bounds and a centre x, paired with an optional data point.
 */
package com.tormenix.common.ui.customize.coordinate_charts.data

data class ReportPointRange (
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val centerX: Float,
    val data: IReportPointData?
)
