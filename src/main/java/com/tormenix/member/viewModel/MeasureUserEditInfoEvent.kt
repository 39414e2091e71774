/*
 * Lists one-shot signals sent back to the editing screen. ShowToast is the only one that carries
 * data, and the rest are singleton objects.
 */
package com.tormenix.member.viewModel

sealed class MeasureUserEditInfoEvent {
    object InitView : MeasureUserEditInfoEvent()

    data class ShowToast(val msg: String) : MeasureUserEditInfoEvent()
    object RefreshConfirmStatus : MeasureUserEditInfoEvent()

    object FinishActivity : MeasureUserEditInfoEvent()
    object ShowLoading : MeasureUserEditInfoEvent()
    object HideLoading : MeasureUserEditInfoEvent()

}
