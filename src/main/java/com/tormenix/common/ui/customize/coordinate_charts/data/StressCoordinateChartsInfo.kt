/*
 * Implements ICoordinateChartsInfo and adds a pair of floats as a range alongside the colors and
 * resId.
 */
package com.tormenix.common.ui.customize.coordinate_charts.data

data class StressCoordinateChartsInfo(
    override val selectedColor:Int,
    override val unselectColor:Int,
    override val resId:Int,
    val range: Pair<Float, Float>
): ICoordinateChartsInfo
