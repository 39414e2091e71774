/*
 * Pairs the highest and lowest distance values, kept as text, each with its Long time.
 */
package com.tormenix.module_ring.viewmodel

data class DistanceCardValue(
    val highestValue: String,
    val highestTime: Long,
    val lowestValue: String,
    val lowestTime: Long
)
