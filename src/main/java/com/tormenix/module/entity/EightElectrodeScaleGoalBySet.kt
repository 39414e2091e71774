package com.tormenix.module.entity

/**
 * An eight-electrode scale goal as set by the user. Goal values are held as strings.
 */
data class EightElectrodeScaleGoalBySet(
    val userId: Long,
    val targetType: Int,
    val targetStatus: Int,
    val targetSetTimestamp: Long,
    val targetPersistentTime: Long,
    val targetInitValue: String,
    val targetValue: String,
    val timeUnit: Int,
    val isNewVersionRecord: Int
)
