/*
 * Carries one goal record with Long timestamps, string start and target values and Int codes; only
 * isModification can change after construction.
 */
package com.tormenix.module.entity

data class EightElectrodeScaleGoalByUpload(
    val userId: Long,
    val id: Long,
    val targetType: Int,
    val targetStatus: Int,
    val targetSetTimestamp: Long,
    val targetPersistentTime: Long,
    val targetCompleteTimestamp: Long,
    val targetInitValue: String,
    val targetValue: String,
    val targetUnit: Int,
    val timeUnit: Int,
    val targetMilestoneStage: Int,
    var isModification: Int,
    val isNewVersionRecord: Int
)
