/*
 * Carries min, max and increment values for speed, inclination and heart rate on top of a zeroed
 * TreadmillDataBean.
 */
package cn.com.heaton.blelibrary.ftms.bean

import cn.com.heaton.blelibrary.ftms.base.TreadmillDataBean

/**
 * The generated equals, hashCode and toString use only these eight values, not the inherited
 * reading fields.
 */
data class RangeDataBean(
    val minSpeed: Int,
    val maxSpeed: Int,
    val speedIncrement: Int,
    val minInclination: Int,
    val inclinationIncrement: Int,
    val minHeartRate: Int,
    val maxHeartRate: Int,
    val heartRateIncrement: Int,
) : TreadmillDataBean()
