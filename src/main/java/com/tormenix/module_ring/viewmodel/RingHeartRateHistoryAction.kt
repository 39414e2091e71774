/*
 * Declares the only action for heart rate history: an initial load keyed by a Long time.
 */
package com.tormenix.module_ring.viewmodel

sealed class RingHeartRateHistoryAction {

    data class GetInitData(val time: Long) : RingHeartRateHistoryAction()

}
