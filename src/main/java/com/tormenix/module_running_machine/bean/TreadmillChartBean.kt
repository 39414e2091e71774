/*
 * One chart series: string labels for each axis plus a reassignable average value.
 */
package com.tormenix.module_running_machine.bean

import java.util.ArrayList

data class TreadmillChartBean(
    val xAxis: ArrayList<String>,
    val yAxis: ArrayList<String>,
    var averageValue: String,
){
    /**
     * Starts with empty lists and an empty average.
     */
    constructor() : this(arrayListOf(), arrayListOf(), String())
}
