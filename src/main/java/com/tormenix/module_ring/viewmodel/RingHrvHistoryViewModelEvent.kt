/*
 * Events that carry HRV history beans to the screen, either as the whole list or as a batch to
 * add.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.module_ring.adapter.RingHrvHistoryAdapterBean

sealed class RingHrvHistoryViewModelEvent {

    data class SetHistoryList(val historyBeans: MutableList<RingHrvHistoryAdapterBean>) :
        RingHrvHistoryViewModelEvent()

    data class AddHistoryList(val historyBeans: MutableList<RingHrvHistoryAdapterBean>) :
        RingHrvHistoryViewModelEvent()
}
