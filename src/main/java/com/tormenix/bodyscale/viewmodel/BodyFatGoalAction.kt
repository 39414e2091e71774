/*
 * Sealed set of requests, each data class carrying its inputs; GetActivityList needs none, so it
 * is a singleton object.
 */
package com.tormenix.bodyscale.viewmodel

import com.tormenix.bodyscale.ui.adapter.BodyFatGoalType
import com.tormenix.database.daoEntity.GoalRecord

sealed class BodyFatGoalAction {
    data class GetGoalRecords(val goalType: BodyFatGoalType, val time: Long) : BodyFatGoalAction()
    data class GetUserHistoryData(val start: Int) : BodyFatGoalAction()
    object GetActivityList : BodyFatGoalAction()

    data class SaveUserGoal(val goalRecord: GoalRecord, val type: BodyFatGoalType) : BodyFatGoalAction()

    /**
     * Both fields are nullable, so this request can be built without an email or goal type.
     */
    data class CommitPromotion(val email: String?, val goalType: String?): BodyFatGoalAction()
}
