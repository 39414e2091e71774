/*
 * Result event carrying the exercise-level list back to the screen.
 */
package com.tormenix.health.view_model.login

import com.tormenix.common.ui.adaper.UserExerciseBean

sealed class UserExerciseEvent {
    data class UserExerciseListResult(val list: List<UserExerciseBean>) : UserExerciseEvent()
}
