/*
 * Immutable weight reading with its value list, source, timestamp and display type.
 */
package com.tormenix.common.beans

data class RecentWeight(
    val weight: Float,
    val weightList: List<Float>,
    val dataSource: Int,
    val timeStamp: Long,
    val displayModuleType: Int
)
