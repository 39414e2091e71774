/*
 * Sealed set of events, four of them tagged with a BodyFatGoalType so a receiver can tell which
 * goal type each applies to; HideChallenge and RouteActivityDetail carry no data and are objects.
 */
package com.tormenix.bodyscale.viewmodel

import com.tormenix.bodyscale.ui.adapter.BodyFatGoalType
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.GoalRecord
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.UiIntent

sealed class BodyFatGoalEvent {
    data class ShowChallenge(val type: BodyFatGoalType) : BodyFatGoalEvent()
    object HideChallenge : BodyFatGoalEvent()
    /**
     * bodyScale is nullable while user is not, so a user with no measurement can still be sent.
     */
    data class SetUserBodyScaleInfo(val user: User, val bodyScale: BodyScale?, val type: BodyFatGoalType) : BodyFatGoalEvent()

    data class SetLastGoalByType(val goalRecord: GoalRecord?, val bodyFatGoalType: BodyFatGoalType): BodyFatGoalEvent()
    /**
     * user may be null, and records may be an empty list.
     */
    data class SetGoalRecordsByType(val user: User?, val bodyFatGoalType: BodyFatGoalType, val records: List<GoalRecord>): BodyFatGoalEvent()
    object RouteActivityDetail: BodyFatGoalEvent()
    data class HandleUiIntent(val i: UiIntent): BodyFatGoalEvent()
}
