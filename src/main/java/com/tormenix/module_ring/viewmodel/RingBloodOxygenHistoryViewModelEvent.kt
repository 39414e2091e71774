/*
 * Events a blood-oxygen history view model can emit: SetHistoryList carries a list that replaces
 * the shown history, and AddHistoryList carries entries to append to it.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.module_ring.adapter.RingBloodOxygenHistoryAdapterBean

sealed class RingBloodOxygenHistoryViewModelEvent {
    data class SetHistoryList(val historyBeans: List<RingBloodOxygenHistoryAdapterBean>) : RingBloodOxygenHistoryViewModelEvent()
    data class AddHistoryList(val historyBeans: List<RingBloodOxygenHistoryAdapterBean>) : RingBloodOxygenHistoryViewModelEvent()
}
