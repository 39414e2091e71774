/*
 * Mutable chart holder pairing an average string with speed allocation entries; both fields can be
 * reassigned.
 */
package com.tormenix.module_running_machine.bean

data class SpeedAllocationChartBean(
    var averageValue: String,
    var speedAllocationBean: ArrayList<SpeedAllocationBean>
) {
    // [averageValue]平均值默认为0
    constructor() : this("0", ArrayList<SpeedAllocationBean>())
}
