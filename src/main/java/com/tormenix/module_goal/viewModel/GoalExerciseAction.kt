/*
 * Requests to parse an incoming bundle or build the exercise-level list, optionally preselecting
 * one level.
 */
package com.tormenix.module_goal.viewModel

import android.os.Bundle
import com.tormenix.common.ui.adaper.ExerciseLevel

sealed class GoalExerciseAction{
    data class ParseData(val bundle: Bundle?) : GoalExerciseAction()
    data class InitAdapter(val exerciseLevel: ExerciseLevel? = null) : GoalExerciseAction()
}
