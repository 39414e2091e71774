/*
 * Lists the requests a claim-data screen sends its view model: set up, load or page offline scale
 * records, toggle select-all, delete selected records.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.module.entity.ScaleOfflineData

sealed class ClaimDataAction {
    object InitParam : ClaimDataAction()
    data class GetScaleOfflineData(val isLoadMore: Boolean) : ClaimDataAction()
    class ChangeSelectAllStatus(val selectAll: Boolean) : ClaimDataAction()
    data class DeleteSelectData(val selectData: List<ScaleOfflineData>) : ClaimDataAction()
}
