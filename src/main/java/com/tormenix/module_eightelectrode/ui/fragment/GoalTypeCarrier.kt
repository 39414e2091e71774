/*
 * Builds a Bundle holding a ShowGoalType's value (WEIGHT 1, FAT 2) under "show_goal_type".
 */
package com.tormenix.module_eightelectrode.ui.fragment

import androidx.core.os.bundleOf

object GoalTypeCarrier {
    const val KEY_SHOW_GOAL_TYPE = "show_goal_type"
    fun generateBundle(showTypes: ShowGoalType) = bundleOf(
        KEY_SHOW_GOAL_TYPE to showTypes.value
    )

    enum class ShowGoalType(val value: Int) {
        WEIGHT(1), FAT(2)
    }
}
