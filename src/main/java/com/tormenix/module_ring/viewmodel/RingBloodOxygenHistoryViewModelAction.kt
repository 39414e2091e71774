/*
 * Intents for the blood-oxygen history view model. GetInitData carries a millisecond time that
 * picks the day to show.
 */
package com.tormenix.module_ring.viewmodel

sealed class RingBloodOxygenHistoryViewModelAction {
    data class GetInitData(val dayTime: Long) : RingBloodOxygenHistoryViewModelAction()
    object LoadMoreHistoryList : RingBloodOxygenHistoryViewModelAction()
    object RefreshHistoryList : RingBloodOxygenHistoryViewModelAction()

}
