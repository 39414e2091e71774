/*
 * Describes one time window with nullable start and end timestamps and separate ring, treadmill
 * and rope calorie values, all defaulting to null.
 */
package com.example.module_network.api

data class ResCalorieDetail(
    val startTimestamp: Long? = null,
    val endTimestamp: Long? = null,
    val ringCalorie: Double? = null,
    val treadmillCalorie: Double? = null,
    val ropeCalorie: Double? = null,
)
