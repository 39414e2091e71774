/*
 * Lists the intents that the days-setting screen sends to its view model.
 */
package com.tormenix.module_goal.viewModel

import android.os.Bundle

sealed class DaysSettingAction {
    data object Init :DaysSettingAction()
    data class UpdateDaysSelected(val nums:Int,val isWeek:Boolean) : DaysSettingAction()
    data object RefreshDaysSelected :DaysSettingAction()
    data object OnClickNoTimeSelected : DaysSettingAction()
    /**
     * Reports the screen's current vertical scroll offset.
     */
    data class UpdateScrollY(val scrollY : Int) : DaysSettingAction()
    data object OnClickNext : DaysSettingAction()
    data class GetGoals(val bundle: Bundle) : DaysSettingAction()
}
