/*
 * Defines a closed set of action values, so a when over the sealed type can cover every case
 * without an else branch; payload-free cases are singletons, while the others carry a Bundle, Int,
 * IntArray, Boolean or Float.
 */
package com.tormenix.health.ui.activitys

import android.os.Bundle

sealed class WeightManagerIntroduceAction {
    object HideTitleBar : WeightManagerIntroduceAction()
    data class ParseParams(val extras: Bundle?) : WeightManagerIntroduceAction()
    data class RecordUserConnectEvent(val type: Int) : WeightManagerIntroduceAction()
    /**
     * The generated equals and hashCode compare this IntArray by reference, not by contents.
     */
    data class RecordUserScalePurpose(val list: IntArray) : WeightManagerIntroduceAction()
    data class RecordUserSkipPage(val currentDestination: Int) : WeightManagerIntroduceAction()
    data class CheckUserHasWeightGoal(val tag: Int) : WeightManagerIntroduceAction()
    data class ChangeBleState(val open: Boolean) : WeightManagerIntroduceAction()
    data class ChangeManagerProgress(val progress: Float) : WeightManagerIntroduceAction()

    data object GetDeviceSetting : WeightManagerIntroduceAction()
    data object GetDeviceConfig : WeightManagerIntroduceAction()
    data class SaveUserWeight(val extras: Bundle?) : WeightManagerIntroduceAction()
}
