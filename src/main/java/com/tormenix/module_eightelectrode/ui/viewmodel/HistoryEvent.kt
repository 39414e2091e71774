/*
 * Events sent from the history logic to its UI: the full goal list to display, one entry to remove
 * by position, or a UiIntent to forward.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module.enums.UiIntent
import com.tormenix.module_eightelectrode.entity.HistoryGoalsBean

sealed class HistoryEvent {
    data class SetAdapterData(val data: MutableList<HistoryGoalsBean>) : HistoryEvent()
    data class RemoveData(val position:Int) : HistoryEvent()
    data class HandleIntent(val uiIntent: UiIntent) : HistoryEvent()
}
