/*
 * Holds one stored goal record and converts it into the payloads other layers take: a general
 * upload bean, a four-electrode upload or set payload, and a composition goal record. Most fields
 * pass through unchanged. timeUnit is not a constructor field, so it must be assigned before
 * calling toGoalsUploadBeans or toCompositionScaleGoalData, or they carry 0. The two derived
 * properties read the version flag and turn the persistent duration from milliseconds into days.
 */
package com.tormenix.database.daoEntity

import com.tormenix.module.entity.FourElectrodeScaleGoalBySet
import com.tormenix.module.entity.FourElectrodeScaleGoalByUpload
import com.tormenix.module.entity.GoalUploadBean
import java.io.Serializable
import kotlin.math.roundToInt

data class TargetRecordData(
    val autoId: Long,
    val userId: Long,
    var serverId: Long,
    val targetType: Int,
    val targetStatus: Int,
    val targetSetTs: Long,
    val targetCompleteTs: Long,
    val targetValue: String,
    val keepWeightUpperLimitValue: String,
    val keepWeightLowerLimitValue: String,
    val targetUnit: Int,
    var targetPersistentTime: Long,
    var targetInitValue: String,
    val targetMilestoneStage: Int,
    var isNewVersionRecord: Int,
    val targetCompleteValue: String,
    var isModification: Int
) : Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts again at 0.
     */
    var timeUnit = 0

    fun toGoalUploadBean(): GoalUploadBean {
        return GoalUploadBean(
            autoId,
            serverId,
            userId,
            targetType,
            targetStatus,
            targetSetTs,
            targetCompleteTs,
            targetValue,
            keepWeightUpperLimitValue,
            keepWeightLowerLimitValue,
            targetUnit,
            targetPersistentTime,
            targetInitValue,
            targetMilestoneStage,
            isNewVersionRecord,
            targetCompleteValue
        )
    }

    /**
     * Unlike toGoalUploadBean, this carries timeUnit and isModification and drops autoId,
     * targetCompleteValue and both weight limits.
     */
    fun toGoalsUploadBeans(): FourElectrodeScaleGoalByUpload {
        return FourElectrodeScaleGoalByUpload(
            userId,
            serverId,
            targetType,
            targetStatus,
            targetCompleteTs,
            targetUnit,
            timeUnit,
            targetMilestoneStage,
            targetValue,
            isModification,
            targetInitValue,
            targetSetTs,
            targetPersistentTime,
            isNewVersionRecord
        )
    }

    val isNewVersionGoalRecord: Boolean
        get() = isNewVersionRecord == 1

    val targetPersistentDays: Int
        get() {
            // The division rounds to the nearest whole day; for example, 129,600,000 ms is 1.5
            // days and becomes 2.
            val dayTime = (1000 * 60 * 60 * 24).toDouble()
            return (targetPersistentTime / dayTime).roundToInt()
        }

    /**
     * The completion timestamp is fixed at 0 and isSync at 1, whatever this record holds.
     */
    fun toCompositionScaleGoalData(): CompositionScaleGoalData {
        return CompositionScaleGoalData(
            userId,
            serverId,
            targetType,
            targetStatus,
            targetSetTs,
            targetValue = targetValue,
            targetInitValue = targetInitValue,
            keepWeightUpperLimitValue = keepWeightUpperLimitValue,
            keepWeightLowerLimitValue = keepWeightLowerLimitValue,
            targetPersistentTime = targetPersistentTime,
            targetCompleteTs = 0L,
            targetCompleteValue = targetCompleteValue,
            isSync = 1,
            timeUnit = timeUnit
        )
    }

    /**
     * Leaves out serverId and timeUnit, passes the lower weight limit before the upper one, and
     * ends with a fixed 1.
     */
    fun toFourElectrodeScaleGoalBySet(): FourElectrodeScaleGoalBySet {
        return FourElectrodeScaleGoalBySet(
            userId,
            targetType,
            targetStatus,
            targetSetTs,
            targetPersistentTime,
            targetUnit,
            targetInitValue,
            targetValue,
            keepWeightLowerLimitValue,
            keepWeightUpperLimitValue,
            targetMilestoneStage,
            1
        )
    }

}
