/*
 * Closed set of body-composition actions: init, confirm, a boolean mode switch, and requests for
 * the compare and mode data lists.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

sealed class BodyCompositionStateAction {
    object InitData : BodyCompositionStateAction()
    object Confirm : BodyCompositionStateAction()
    data class ChangeMode(val isMode: Boolean) :
        BodyCompositionStateAction()

    object GetCompareDataList : BodyCompositionStateAction()
    object GetModeDataList : BodyCompositionStateAction()
}
