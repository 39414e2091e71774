/*
 * Closed set of requests the claim data view model handles: select-all toggling, offline data
 * loading, deletion of selected records and parameter reset.
 */
package com.tormenix.bodyscale.ui.claim.viewModel

import com.tormenix.module.entity.ScaleOfflineData

sealed class ClaimDataAction {

    class ChangeSelectAllStatus(val selectAll:Boolean):ClaimDataAction()

    data class GetScaleOfflineData(val isLoadMore: Boolean) :ClaimDataAction()

    data class DeleteSelectData(val selectData:MutableList<ScaleOfflineData?>) : ClaimDataAction()

    object InitParam : ClaimDataAction()
}
