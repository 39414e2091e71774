/*
 * Requests for the claim-user flow: loading member lists, assigning offline measurements to a user
 * (flagging Wifi-synced data), and deleting assigned records by id, with callbacks.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.ScaleOfflineData

sealed class ClaimUserAction {
    object GetUserMemberList : ClaimUserAction()
    data class AllocationOfflineData(
        val data: List<ScaleOfflineData>,
        val user: User,
        val isWifiAutoData: Boolean             // 标识Wifi模式同步的数据
    ) : ClaimUserAction()

    data class DeleteAllocatedData(val ids: List<Long>, val action: () -> Unit, val onFailure: (Boolean) -> Unit) : ClaimUserAction()
}
