/*
 * Chart element style contract: selected color, unselected color and an integer resId.
 */
package com.tormenix.common.ui.customize.coordinate_charts.data

interface ICoordinateChartsInfo{
    val selectedColor:Int
    val unselectColor:Int
    val resId:Int
}
