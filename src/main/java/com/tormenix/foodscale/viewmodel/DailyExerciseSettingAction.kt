/*
 * Inputs the daily exercise view model accepts: loading the user's current activity level to
 * preselect, and saving a chosen level.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.common.ui.adaper.UserExerciseBean

sealed class DailyExerciseSettingAction {
    data class GotUserDailyExercise(val workLoad: Int?, val userGender:Int?) : DailyExerciseSettingAction()
    data class SaveUserWorkLoad(val selectData: UserExerciseBean, val pageForm:Int?, ) : DailyExerciseSettingAction()
}
