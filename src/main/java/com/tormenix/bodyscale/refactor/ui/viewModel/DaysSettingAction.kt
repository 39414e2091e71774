/*
 * Closed set of inputs: singleton objects signal without data, while data classes carry a scroll
 * offset, a count with flag, or a Bundle.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle

/**
 * Being sealed, a when over these cases can be exhaustive without an else branch.
 */
internal sealed class DaysSettingAction {
    data object Init:DaysSettingAction()
    data object RefreshDaysSelected:DaysSettingAction()
    data class UpdateScrollY(val scrollY:Int):DaysSettingAction()
    data class UpdateDaysSelected(val nums:Int,val isWeek:Boolean):DaysSettingAction()
    data object OnClickNext:DaysSettingAction()
    data object OnClickNoTimeSelected:DaysSettingAction()
    data class GetGoals(val bundle: Bundle) : DaysSettingAction()
}
