/*
 * Carries the history description list from the view model to the screen's adapter.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

import com.tormenix.module_ring.bean.HistoryDesBean

sealed class WomanHealthHistoryEvent {

    data class SetAdapterData(val data: List<HistoryDesBean>) : WomanHealthHistoryEvent()
}
