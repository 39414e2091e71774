/*
 * Lists every input the goal-setting view model can receive as a closed sealed hierarchy. Commands
 * without data are singleton objects, and updates are data classes that carry their payload, such
 * as a Bundle, a scroll offset or Float values.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle

sealed class WeightOrFatGoalSettingAction {
    data object OnClickNext : WeightOrFatGoalSettingAction()

    data object CleanRangeScaleConfig : WeightOrFatGoalSettingAction()

    data class GetGoalType(val arguments: Bundle) : WeightOrFatGoalSettingAction()

    data class UpdateScrollY(val scrollY: Int) : WeightOrFatGoalSettingAction()
    data class UpdateWeightValue(val value: Float) : WeightOrFatGoalSettingAction()
    /**
     * Holds both range ends, plus a flag that marks which end the current selection belongs to.
     */
    data class UpdateRangeOfWeightValue(val lower: Float, val upper: Float, val isLowerSelect: Boolean) : WeightOrFatGoalSettingAction()
}
