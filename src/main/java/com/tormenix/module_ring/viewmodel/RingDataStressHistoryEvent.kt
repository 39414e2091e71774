/*
 * The history's single event, which delivers the queried RingHrvData list.
 */
package com.tormenix.module_ring.viewmodel

import com.tormenix.database.daoEntity.ring.RingHrvData

sealed class RingDataStressHistoryEvent {
    data class DataListResult(val list: List<RingHrvData>) : RingDataStressHistoryEvent()
}
