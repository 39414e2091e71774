/*
 * Defines the closed set of inputs that the weight or body-fat goal-setting screen sends to its
 * view model. A when over them can be exhaustive. Data objects stand for the actions that carry no
 * parameters.
 */
package com.tormenix.module_goal.viewModel

import android.os.Bundle
import com.tormenix.common.manager.GoalSettingSource

sealed class WeightOrFatGoalSettingAction {

    /**
     * 获取目标类型（减重，增重，保持等）
     */
    data class GetGoalType(val arguments : Bundle, val source: GoalSettingSource): WeightOrFatGoalSettingAction()

    data class UpdateScrollY(val scrollY: Int): WeightOrFatGoalSettingAction()

    data class UpdateWeightValue(val value: Float): WeightOrFatGoalSettingAction()

    data class UpdateRangeOfWeightValue(val lower: Float, val upper: Float, val origin: Float, val isLowerSelect: Boolean): WeightOrFatGoalSettingAction()

    /**
     * 清除区间秤功能配置项
     */
    data object CleanRangeScaleConfig: WeightOrFatGoalSettingAction()

    /**
     * 点击下一步按钮
     */
    data object OnClickNext: WeightOrFatGoalSettingAction()

}
