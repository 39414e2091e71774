/*
 * Outputs of the daily exercise view model: the options to show, moving to the next page, a level
 * tag handed back to the caller, or a toast.
 */
package com.tormenix.foodscale.viewmodel

import com.tormenix.common.ui.adaper.UserExerciseBean

sealed class DailyExerciseSettingEvent {
    data class UserDailyExerciseResult(val list:List<UserExerciseBean>) : DailyExerciseSettingEvent()
    object GoNextPage : DailyExerciseSettingEvent()
    data class ActivityResultEvent(val workLoad:Int) : DailyExerciseSettingEvent()
    data class ShowToast(val msg:String) : DailyExerciseSettingEvent()
}
