/*
 * Events the history-goals view model sends to its screen: replace the whole list, remove one row
 * by position, or run a general UI intent.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.bodyscale.refactor.ui.bean.HistoryGoalsBean
import com.tormenix.module.enums.UiIntent

sealed class HistoryGoalsEvent {
    data class SetAdapterData(val data: MutableList<HistoryGoalsBean>) : HistoryGoalsEvent()

    data class RemoveData(val position: Int) : HistoryGoalsEvent()
    data class HandleIntent(val uiIntent: UiIntent) : HistoryGoalsEvent()
}
