/*
 * Actions for the HRV history screen: load a given day, or refresh the list.
 */
package com.tormenix.module_ring.viewmodel

sealed class RingHrvHistoryViewModelAction {

    data class GetInitData(val dayTime: Long) : RingHrvHistoryViewModelAction()

    /** 刷新历史列表 */
    object RefreshHistoryList : RingHrvHistoryViewModelAction()
}
