/*
 * Lists the inputs the goal-type view model handles: loading data, reading the list filter from
 * arguments, page show or hide, and a chosen goal code.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.os.Bundle
import com.tormenix.module.binding_adapter.AnimationBindingAdapter

sealed class SelectGoalTypeAction {
    object Init : SelectGoalTypeAction()
    data class GetGoalClassification(val arguments: Bundle) : SelectGoalTypeAction()
    data class Show(val action: AnimationBindingAdapter.ViewAction) : SelectGoalTypeAction()
    data class OnSelectedGoalType(val value: Int) : SelectGoalTypeAction()
}
