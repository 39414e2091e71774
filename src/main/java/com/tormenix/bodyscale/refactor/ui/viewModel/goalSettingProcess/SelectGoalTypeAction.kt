package com.tormenix.bodyscale.refactor.ui.viewModel.goalSettingProcess

import android.os.Bundle

/**
 * Inputs the screen sends to SelectGoalTypeViewModel, handled one at a time in setIntentCase.
 */
sealed class SelectGoalTypeAction {
    data object Init : SelectGoalTypeAction()

    data class GetGoalClassification(
        /**
         * bundle holding the goal classification to show, as an int under the key show_goal_classification
         */
        val arguments: Bundle,
    ) : SelectGoalTypeAction()

    /**
     * The int is converted with GoalTypeValue.fromInt before any check.
     */
    data class OnSelectedGoalType(
        /**
         * value : [GoalTypeValue]
         */
        val value: Int,
    ) : SelectGoalTypeAction()
}
