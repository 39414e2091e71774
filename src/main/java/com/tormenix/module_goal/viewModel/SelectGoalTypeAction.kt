/*
 * Actions the goal-type selection screen sends: load a classification from arguments, initialise,
 * or report the chosen goal type.
 */
package com.tormenix.module_goal.viewModel

import android.os.Bundle
import com.tormenix.module.enums.TargetRecordType

sealed class SelectGoalTypeAction {
    data class GetGoalClassification(val arguments: Bundle) : SelectGoalTypeAction()
    data object Init : SelectGoalTypeAction()
    data class OnSelectedGoalType(val goalType: TargetRecordType) : SelectGoalTypeAction()
}
