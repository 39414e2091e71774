/*
 * Maps a goal record whose fields are all nullable into the local CompositionScaleGoalData entity.
 * The record's id is stored as serverId, and targetCompleteTimestamp is stored as
 * targetCompleteTs. Some fields, such as targetUnit and createTime, are not carried over.
 */
package com.example.module_network.bean

import com.tormenix.database.daoEntity.CompositionScaleGoalData

data class EightElectrodeScaleGoal (
    val id: Long?,
    val userId: Long?,
    val targetType: Int?,
    val targetStatus: Int?,
    val targetSetTimestamp: Long?,
    val targetCompleteTimestamp: Long?,
    val targetValue: String?,
    val targetUnit: Int?,
    val targetPersistentTime: Long?,
    val targetInitValue: String?,
    val targetMilestoneStage: Int?,
    val isNewVersionRecord: Int?,
    val isDeleted: Int?,
    val createTime: String?,
    val updateTime: String?,
    val targetCompleteValue: String?, //达标值
    val keepWeightUpperLimitValue: String?, //体重，上限值
    val keepWeightLowerLimitValue: String?, //体重，下限值
    val timeUnit: Int? // 时间单位
){
    fun toCompositionScaleGoalData(): CompositionScaleGoalData{
        // userId and id must be present, because !! throws a NullPointerException when either is
        // null. Other missing values fall back to 0, to an empty string, or to 2 for targetStatus,
        // and isSync is always written as 1.
        return CompositionScaleGoalData(
            userId = userId!!,
            serverId = id!!,
            targetType = targetType?: 0,
            targetStatus = targetStatus?: 2,
            targetSetTimestamp = targetSetTimestamp?: 0,
            targetValue = targetValue?: "",
            targetInitValue = targetInitValue?:"",

            keepWeightUpperLimitValue = keepWeightUpperLimitValue ?:"",
            keepWeightLowerLimitValue = keepWeightLowerLimitValue ?:"",
            targetPersistentTime = targetPersistentTime?: 0,
            targetCompleteTs = targetCompleteTimestamp ?: 0,
            targetCompleteValue =targetCompleteValue?:"",
            isSync = 1,
            timeUnit = timeUnit ?: 0
        )
    }
}
