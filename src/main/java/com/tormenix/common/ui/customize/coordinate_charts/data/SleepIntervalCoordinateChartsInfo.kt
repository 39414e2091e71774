/*
 * Implements ICoordinateChartsInfo and adds a SleepStatusType alongside the colors and resId.
 */
package com.tormenix.common.ui.customize.coordinate_charts.data

import com.tormenix.common.ui.customize.SleepStatusType

data class SleepIntervalCoordinateChartsInfo(
    override val selectedColor:Int,
    override val unselectColor:Int,
    override val resId:Int,
    val type: SleepStatusType
): ICoordinateChartsInfo
