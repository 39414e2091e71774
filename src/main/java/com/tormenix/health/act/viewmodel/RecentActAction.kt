/*
 * Lists the requests RecentActViewModel accepts; GetList and RefreshList both reload page one, and
 * LoadMoreListData(true) asks for the next page.
 */
package com.tormenix.health.act.viewmodel

import com.example.module_network.bean.ActTypeBean

sealed class RecentActAction {
    object GetList : RecentActAction()
    data class Delete(val type: ActTypeBean) : RecentActAction()
    object RefreshList : RecentActAction()
    data class LoadMoreListData(val isLoadMore: Boolean) : RecentActAction()
}
