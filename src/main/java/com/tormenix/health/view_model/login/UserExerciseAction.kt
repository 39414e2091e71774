/*
 * Intents for the exercise-level view model: fetch the level list, or select one level.
 */
package com.tormenix.health.view_model.login

import com.tormenix.common.ui.adaper.UserExerciseBean

sealed class UserExerciseAction {
    object GotExerciseList : UserExerciseAction()
    data class ChangeSelect(val userExerciseBean: UserExerciseBean) : UserExerciseAction()
}
