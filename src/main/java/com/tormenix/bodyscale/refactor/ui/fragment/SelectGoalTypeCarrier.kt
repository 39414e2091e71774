/*
 * Writes which goal categories the type-selection screen should offer, stored as the category's
 * Int value.
 */
package com.tormenix.bodyscale.refactor.ui.fragment

import androidx.core.os.bundleOf

object SelectGoalTypeCarrier {
    const val KEY_SHOW_GOAL_Classification = "show_goal_classification" // Int(参看GoalClassification)

    fun generateBundle(showTypes: GoalClassification) =
        bundleOf(KEY_SHOW_GOAL_Classification to showTypes.value)


    enum class GoalClassification(val value:Int) {
        ALL(0),
        WEIGHT(1),
        FAT(2);
    }
}
