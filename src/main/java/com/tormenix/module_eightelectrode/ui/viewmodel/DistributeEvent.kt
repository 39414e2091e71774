/*
 * Events emitted by DistributeUserViewModel: a built member list for the adapter, or selection
 * finished.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.common.beans.CommonUserManagerBean

sealed class DistributeEvent {

    data class SetAdapterList(val dataList: List<CommonUserManagerBean>) : DistributeEvent()

    data object SelectedMemberFinish : DistributeEvent()
}
