/*
 * Holds one composition-scale goal record with every field nullable and mutable, and turns it into
 * a CompositionScaleGoalData through toGoalEntry. The conversion reads the bean's current values
 * each time it is called.
 */
package com.tormenix.database.daoEntity

/**
 * Every property defaults to null, so a no-argument instance builds fine, but toGoalEntry throws
 * on it until the five required fields are set.
 */
data class CompositionScaleGoalUploadBean(
    var appRecordId: Long? = null,
    var dataSource: Int? = null,
    var id: Long? = null,
    var isNewVersionRecord: Int? = null,
    var keepWeightLowerLimitValue: String? = null,
    var keepWeightUpperLimitValue: String? = null,
    var targetCompleteTimestamp: Long? = null,
    var targetCompleteValue: String? = null,
    var targetInitValue: String? = null,
    var targetPersistentTime: Long? = null,
    var targetSetTimestamp: Long? = null,
    var targetStatus: Int? = null,
    var targetType: Int? = null,
    var targetUnit: Int? = null,
    var targetValue: String? = null,
    var timeUnit: Int? = null,
    var userId: Long? = null
) {
    /**
     * Throws NullPointerException if userId, id, targetSetTimestamp, targetValue or
     * targetInitValue is null. Other missing values fall back: targetStatus to 2, numbers to 0,
     * strings to empty. isSync is always 1, whatever this bean holds.
     */
    fun toGoalEntry(): CompositionScaleGoalData {
        // The bean's id becomes serverId and targetCompleteTimestamp becomes targetCompleteTs.
        // appRecordId, dataSource, isNewVersionRecord and targetUnit are not passed on, so
        // changing them never affects the result.
        return CompositionScaleGoalData(
            userId = userId!!,
            serverId = id!!,
            targetType = targetType ?: 0,
            targetStatus = targetStatus ?: 2,
            targetSetTimestamp = targetSetTimestamp!!,
            targetValue = targetValue!!,
            targetInitValue = targetInitValue!!,
            keepWeightUpperLimitValue = keepWeightUpperLimitValue ?: "",
            keepWeightLowerLimitValue = keepWeightLowerLimitValue ?: "",
            targetPersistentTime = targetPersistentTime ?: 0L,
            targetCompleteTs = targetCompleteTimestamp ?: 0L,
            targetCompleteValue = targetCompleteValue ?: "",
            isSync = 1,
            timeUnit = timeUnit ?: 0
        )
    }

}
