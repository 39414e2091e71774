/*
 * Holds one four-electrode scale goal whose fields may be null and converts it into a
 * TargetRecordData with every nullable field replaced by a default.
 */
package com.example.module_network.bean

import com.tormenix.database.daoEntity.TargetRecordData

/**
 * 四电极秤的目标
 */
data class FourElectrodeScaleGoal(
    val id: Long,
    val userId: Long,
    val targetType: Int,
    val targetStatus: Int,
    val targetSetTimestamp: Long?,
    val targetCompleteTimestamp: Long?,
    val targetValue: String?,
    val targetUnit: Int,
    val targetPersistentTime: Long?,
    val targetInitValue: String?,
    val targetMilestoneStage: Int,
    val isNewVersionRecord: Int,
    val isDeleted: Int?,
    val createTime: String?,
    val updateTime: String?,
    val targetCompleteValue: String?,
    val keepWeightUpperLimitValue: String?,
    val keepWeightLowerLimitValue: String?,
    val timeUnit: Int?,
) {
    /**
     * Null timestamps become 0L and null string values become "0", so a goal with no targetValue
     * maps to "0", the same as a real zero.
     */
    fun toTargetRecordData(): TargetRecordData {
        // Arguments are positional: 0L goes first, this goal's id third, and the keep-weight
        // limits sit before targetUnit, so any change must follow TargetRecordData's constructor
        // order.
        return TargetRecordData(
            0L,
            userId,
            id,
            targetType,
            targetStatus,
            targetSetTimestamp ?: 0L,
            targetCompleteTimestamp ?: 0L,
            targetValue ?: "0",
            keepWeightUpperLimitValue ?: "0",
            keepWeightLowerLimitValue ?: "0",
            targetUnit,
            targetPersistentTime ?: 0L,
            targetInitValue ?: "0",
            targetMilestoneStage,
            isNewVersionRecord,
            targetCompleteValue ?: "0",
            0,
        )
    }
}
