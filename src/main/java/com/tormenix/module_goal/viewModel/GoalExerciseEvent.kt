/*
 * Single event carrying the built exercise-level list for the adapter to show.
 */
package com.tormenix.module_goal.viewModel

import com.tormenix.common.ui.adaper.UserExerciseBean

sealed class GoalExerciseEvent{
    data class SetAdapter(val dataList: MutableList<UserExerciseBean>) : GoalExerciseEvent()
}
