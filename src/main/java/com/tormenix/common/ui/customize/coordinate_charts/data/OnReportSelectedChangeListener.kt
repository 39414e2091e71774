/*
 * Callback handed the newly selected ReportPointRange, which may be null.
 */
package com.tormenix.common.ui.customize.coordinate_charts.data

interface OnReportSelectedChangeListener {
    fun onChange(newRange: ReportPointRange?)
}
