package com.tormenix.module_ring.bean

/**
 * @param heartRate 心率
 * @param time 心率对应的时间
 */
data class HeartRateBean(val time: Int, val heartRate: Int)
