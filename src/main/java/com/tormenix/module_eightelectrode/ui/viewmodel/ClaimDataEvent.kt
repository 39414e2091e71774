/*
 * Lists the results sent back to the claim-data screen: a page of offline scale records with
 * paging flags, loading visibility, toast text, load-more end.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module.entity.ScaleOfflineData

sealed class ClaimDataEvent {
    data class GetScaleOfflineData(val isLoadMore: Boolean,val offlineDataList: List<ScaleOfflineData>?, val hasMoreData: Boolean) :
        ClaimDataEvent()
    data class ShowDataLoading(val isShow: Boolean) : ClaimDataEvent()
    data class ShowToast(val msg: String) : ClaimDataEvent()
    object FinishLoadMore: ClaimDataEvent()
}
