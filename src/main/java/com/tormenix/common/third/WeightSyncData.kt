/*
 * Holds one weight reading; only weight must be given, while bodyFat, timeStamp and the nullable
 * dataSource default to zero.
 */
package com.tormenix.common.third

data class WeightSyncData(
    val weight: Float,
    val bodyFat: Float = 0f,
    val timeStamp: Long = 0L,
    val dataSource: Int? = 0
)
