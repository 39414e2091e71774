/*
 * Defines the inputs the initial weight-or-fat step sends: a new value, a config reset, a next
 * tap, or arguments.
 */
package com.tormenix.module_goal.viewModel

import android.os.Bundle
import com.tormenix.common.manager.GoalSettingSource

sealed class WeightOrFatInitAction {
    data class UpdateWeightValue(val value: Float) : WeightOrFatInitAction()
    data object CleanScaleConfig : WeightOrFatInitAction()
    data object OnClickNext: WeightOrFatInitAction()
    /**
     * Passes the raw Bundle, so the receiver reads the goal type from it.
     */
    data class GetGoalType(val arguments: Bundle, val source: GoalSettingSource): WeightOrFatInitAction()
}
