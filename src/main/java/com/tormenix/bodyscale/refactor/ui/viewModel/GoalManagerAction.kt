/*
 * Sealed set of screen and lifecycle inputs for goal management, so a handler's when expression
 * can cover every case exhaustively.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageType

sealed class GoalManagerAction {
    data class GetPageIndex(val bundle: Bundle?) : GoalManagerAction()
    data class OnTabSelected(val position: Int) : GoalManagerAction()
    data class ClickSetGoal(val pageType: GoalManagerPageType) : GoalManagerAction()
    object Init : GoalManagerAction()
    /**
     * The target is a plain Int code, unlike ClickSetGoal, which carries a GoalManagerPageType.
     */
    data class ClickEditGoal(val targetType: Int) : GoalManagerAction()
}
