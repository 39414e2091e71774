/*
 * Common shape of a chart point: a main value over a start-to-end time span.
 */
package com.tormenix.common.ui.customize.coordinate_charts.data

interface IReportPointData{
    val mainValue: Float
    val startTime: Long
    val endTime: Long
}
