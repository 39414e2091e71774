/*
 * Holds treadmill chart axis labels and an average value, all as strings.
 */
package com.example.module_running_machine.data

/**
 * @Description: 跑步机报表
 */
data class TreadmillChartBean(
    val xAxis: ArrayList<String>,//X轴（日期）
    val yAxis: ArrayList<String>,//y轴（基于用户的类型展示）
    var averageValue: String//（基于用户的类型）
){
    /**
     * Builds an empty chart.
     */
    constructor() : this(arrayListOf(),arrayListOf(),"" )
}
