/*
 * The four inputs for setting a tape goal: load part values, pick a goal type by position, change
 * the length, and save.
 */
package com.tormenix.tape.ui.viewmodel

import android.content.Context

sealed class SetTapeGoalAction {
    data class GetBodyPartsValue(
        val context: Context
    ) : SetTapeGoalAction()

    data class GoalTypeChange(
        val position: Int

    ) : SetTapeGoalAction()

    data class LengthValueChange(val newValue: Float) : SetTapeGoalAction()

    object SaveNewGoal : SetTapeGoalAction()

}
