/*
 * Stores one body-composition scale goal as a Room row and maps it into the other goal shapes the
 * program sends or records. Each mapper builds a new object from the same fields and leaves the
 * row unchanged. Keep-weight goals are the one case that reshapes data, turning the initial and
 * target values into an ordered upper and lower goal.
 */
package com.tormenix.database.daoEntity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tormenix.module.entity.EightElectrodeScaleGoalBySet
import com.tormenix.module.entity.EightElectrodeScaleGoalByUpload
import com.tormenix.module.enums.TargetRecordType

@Entity(tableName = "compositionscalegoaldata")
data class CompositionScaleGoalData (
    val userId: Long,
    var serverId:Long,
    val targetType: Int,
    var targetStatus: Int,
    val targetSetTimestamp: Long,
    val targetValue: String,
    val targetInitValue: String,
    val keepWeightUpperLimitValue: String,  //保持体重的上限
    val keepWeightLowerLimitValue: String,  //保持体重的下限
    var targetPersistentTime: Long,
    var targetCompleteTs: Long,
    var targetCompleteValue: String,
    var isSync: Int,//数据库中 0 未同步  1 已同步
    var timeUnit: Int, //时间的单位，0代表天，1代表月，2代表年
    ){

    /**
     * Room replaces the 0 with a generated key on insert, so mappers called before insertion carry
     * id 0. Declaring it outside the constructor keeps it out of the data class's equals, hashCode
     * and copy.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    fun toGoalUploadBean(): CompositionScaleGoalUploadBean {
        return CompositionScaleGoalUploadBean(
            id,
            1,
            serverId,
            1,
            keepWeightLowerLimitValue,
            keepWeightUpperLimitValue,
            targetCompleteTs,
            targetCompleteValue,
            targetInitValue,
            targetPersistentTime,
            targetSetTimestamp,
            targetStatus,
            targetType,
            1,
            targetValue,
            timeUnit,
            userId
        )
    }

    fun toTargetRecordData(): TargetRecordData {
        var isKeepWeight = targetType == TargetRecordType.KeepWeight.type
        var maxGoal = ""
        var minGoal = ""
        if (isKeepWeight){
            // With init "60.5" and target "58", the comparison gives a positive result, so maxGoal
            // is "60.5" and minGoal is "58". When the two compare equal, both take targetValue.
            maxGoal = if (compareGoalValues(targetInitValue, targetValue) > 0) targetInitValue else targetValue
            minGoal = if (compareGoalValues(targetInitValue, targetValue) < 0) targetInitValue else targetValue
        }
        var targetRecordData =    TargetRecordData(
            0,
            userId,
            serverId,
            targetType,
            targetStatus,
            targetSetTimestamp,
            targetCompleteTs,
            if (isKeepWeight) "" else targetValue,
            if (isKeepWeight) maxGoal else "",
            if (isKeepWeight) minGoal else "",
            0,
            targetPersistentTime,
            if (isKeepWeight) "" else targetInitValue,
            0,
            1,
            targetCompleteValue,
            isSync
        )
        // timeUnit is not among the constructor arguments, so it is copied here after the record
        // is built.
        targetRecordData.timeUnit = timeUnit
        return targetRecordData
    }

    /**
     * Compares as numbers only when both strings parse as doubles. Otherwise it falls back to
     * character order, so "9kg" sorts after "10kg".
     */
    private fun compareGoalValues(a: String, b: String): Int {
        val x = a.toDoubleOrNull()
        val y = b.toDoubleOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
    }

    fun toEightElectrodeScaleGoalBySet():EightElectrodeScaleGoalBySet{
        return EightElectrodeScaleGoalBySet(
            userId,
            targetType,
            targetStatus,
            targetSetTimestamp,
            targetPersistentTime,
            targetInitValue,
            targetValue,
            timeUnit,
            1
        )
    }

    fun toGoalsUploadBeans():EightElectrodeScaleGoalByUpload{
      return  EightElectrodeScaleGoalByUpload(
            userId,
            serverId,
            targetType,
            targetStatus,
            targetSetTimestamp,
            targetPersistentTime,
            targetCompleteTs,
            targetInitValue,
            targetValue,
            0,
            timeUnit,
            0,
            isSync,
            1
        )
    }
}
