/*
 * Requests the custom activity-type view model handles: fetching, refreshing or paging the list,
 * deleting one type, and setting its has-data flag.
 */
package com.tormenix.health.act.viewmodel

import com.example.module_network.bean.ActTypeBean

sealed class CustomActAction {
    object GetList : CustomActAction()
    object RefreshList : CustomActAction()
    data class LoadMoreListData(val isLoadMore: Boolean) : CustomActAction()
    data class Delete(val type: ActTypeBean) : CustomActAction()
    data class SetAfterDelete(val hasData: Boolean) : CustomActAction()
}
