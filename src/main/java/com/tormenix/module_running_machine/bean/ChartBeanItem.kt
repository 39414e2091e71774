package com.tormenix.module_running_machine.bean

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.data.LineDataSet

/**
 * Data-class equality compares every field, including drawable and treadmillChartBean. Mode sets
 * how MPAndroidChart draws the line between points.
 */
data class ChartBeanItem(
    var icon: Int, // icon image
    var title: String, // main title etc：Speed,Incline Rate
    var yAxisTitle: String, // y-axis unit，etc：Km/h,step
    var chartTitle: String, // chart title etc : Speed(Km/h)/Time
    var averageValue: String, // average value
    var treadmillChartBean: TreadmillChartBean, // chart entity
    var type: Int, // chart data type:  speed,incline etc.
    var name:String, // dataset name
    var color: Int, // dataset color
    var drawable: Drawable, // dataset drawable
    var mode: LineDataSet.Mode // dataset mode
)
