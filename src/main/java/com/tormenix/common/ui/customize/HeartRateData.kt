/*
 * Pairs an upper and a lower heart rate value.
 */
package com.tormenix.common.ui.customize

data class HeartRateData(
    val upperValue: Float,
    val lowerValue: Float
)
