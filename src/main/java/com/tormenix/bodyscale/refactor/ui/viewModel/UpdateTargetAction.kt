/*
 * Lists the actions a target-editing screen sends: load data, change weight or fat values, save,
 * exit.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class UpdateTargetAction {
    object InitData: UpdateTargetAction()
    data class UpdateWeightValue(val weightValue: Float): UpdateTargetAction()
    data class UpdateFatValue(val fatValue: Float): UpdateTargetAction()
    object Save: UpdateTargetAction()
    object Exit: UpdateTargetAction()
}
