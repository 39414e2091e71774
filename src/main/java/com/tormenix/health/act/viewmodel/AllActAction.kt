/*
 * Requests for the all-activities list: load the first page, refresh it, or load another page.
 */
package com.tormenix.health.act.viewmodel

sealed class AllActAction {
    object GetList : AllActAction()
    object RefreshList : AllActAction()
    data class LoadMoreListData(val isLoadMore: Boolean) : AllActAction()
}
