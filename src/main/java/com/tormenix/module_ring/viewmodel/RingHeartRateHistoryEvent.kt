/*
 * Declares the one heart rate history event, whose history list may be null rather than empty.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.database.daoEntity.ring.RingHeartRateData

sealed class RingHeartRateHistoryEvent {

    data class SetHistoryList(val historyBeans: List<RingHeartRateData>?) : RingHeartRateHistoryEvent()

}
