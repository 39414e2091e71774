/*
 * Wraps one stored goal record with its type, its status and preformatted target text, and turns
 * the record's raw values and timestamps into a GoalCompleteBean.
 */
package com.tormenix.bodyscale.refactor.ui.bean

import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.module.enums.CirqueType
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.TargetStatus

data class HistoryGoalsBean(val targetRecordType: TargetRecordType, val targetStatus: TargetStatus, // 目标状态
                            val targetValue: String, val targetTime: String,
                            val isNewVersionData: Boolean, val targetRecordData: TargetRecordData) {
    /**
     * Builds the result only from targetRecordData and targetRecordType; targetValue, targetTime,
     * targetStatus and isNewVersionData take no part in it.
     */
    fun toGoalCompleteBean(): GoalCompleteBean {
        // The last argument, goalType, is passed by position after named ones, which compiles only
        // while it stays in its declared place; reordering GoalCompleteBean's parameters would
        // break this call.
        return GoalCompleteBean(
            cirqueType = if (TargetRecordType.isWeightTypeGoal(targetRecordType)) {
                // Only types that isWeightTypeGoal accepts get WeightCirque; every other type
                // falls through to BodyFatCirque.
                CirqueType.WeightCirque
            } else {
                CirqueType.BodyFatCirque
            },
            startValue = targetRecordData.targetInitValue.toFloat(),
            endValue = targetRecordData.targetCompleteValue.toFloat(),
            startTs = targetRecordData.targetSetTs,
            endTs = targetRecordData.targetCompleteTs,
            persistentTime = targetRecordData.targetPersistentTime,
            targetRecordType.type
        )
    }
}
