/*
 * Sealed set of view model actions: refresh data, toggle the scale animation, set a tagged
 * measured value, set UI state, and check goals.
 */
package com.tormenix.bodyscale.viewmodel

sealed class NormalAction {
    object RefreshDataInfo: NormalAction()
    data class ChangeScaleAnimState(val status: Boolean): NormalAction()
    data class ChangeScaleMeasureValue(val tag: String, val value: String?): NormalAction()
    object SetUiState: NormalAction()
    object CheckGoalData: NormalAction()
}
