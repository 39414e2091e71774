/*
 * Bundles six chart datasets: two SpeedAllocationChartBean values and four TreadmillChartBean
 * series, each held in a read-only property.
 */
package com.tormenix.module_running_machine.bean

data class TreadmillChartAllBean(
    val MIN_KM: SpeedAllocationChartBean,
    val MIN_MI: SpeedAllocationChartBean,
    val AVERAGE_SPEED: TreadmillChartBean,
    val AVERAGE_GRADIENT: TreadmillChartBean,
    val AVERAGE_STRIDE_FREQUENCY: TreadmillChartBean,
    val AVERAGE_HEART_RATE: TreadmillChartBean,
)
