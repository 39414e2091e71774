package com.example.module_running_machine.data

/**
 * Mutable average string plus a list of SpeedAllocationBean entries.
 */
data class SpeedAllocationChartBean(
    var averageValue: String,
    var speedAllocationBean: ArrayList<com.example.module_running_machine.data.SpeedAllocationBean>
) {
    /**
     * The no-argument form starts with average "0" and a new empty list.
     */
    constructor() : this("0", ArrayList<com.example.module_running_machine.data.SpeedAllocationBean>())
}
