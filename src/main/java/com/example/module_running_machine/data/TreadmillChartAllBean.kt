/*
 * Groups one chart dataset per metric: MIN_KM uses SpeedAllocationChartBean, and the four averaged
 * metrics use TreadmillChartBean.
 */
package com.example.module_running_machine.data

data class TreadmillChartAllBean(
    val MIN_KM: SpeedAllocationChartBean,
    val AVERAGE_SPEED: TreadmillChartBean,
    val AVERAGE_GRADIENT: TreadmillChartBean,
    val AVERAGE_STRIDE_FREQUENCY: TreadmillChartBean,
    val AVERAGE_HEART_RATE: TreadmillChartBean
)
