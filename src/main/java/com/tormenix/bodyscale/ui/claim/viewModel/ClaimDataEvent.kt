/*
 * Results pushed to the page: toast messages, loaded offline records with paging flags, loading
 * indicator state and load-more completion.
 */
package com.tormenix.bodyscale.ui.claim.viewModel

import com.tormenix.module.entity.ScaleOfflineData

// 页面所有需要监听的事件
sealed class ClaimDataEvent {

    data class ShowToast(val msg: String) : ClaimDataEvent()

    /**
     * Both the list and its entries are nullable.
     */
    data class GetScaleOfflineData(val isLoadMore: Boolean, val offlineDataList: MutableList<ScaleOfflineData?>?,val hasMoreData:Boolean) : ClaimDataEvent()

    data class ShowDataLoading(val isShow: Boolean) : ClaimDataEvent()

    object FinishLoadMore : ClaimDataEvent()
}
