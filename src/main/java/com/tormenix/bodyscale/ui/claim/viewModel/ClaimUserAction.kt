/*
 * Actions for a claim-user screen: load the member list, assign offline records to a user, or
 * delete records by id with success and failure callbacks.
 */
package com.tormenix.bodyscale.ui.claim.viewModel

import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.ScaleOfflineData

sealed class ClaimUserAction {
    object GetUserMemberList : ClaimUserAction()
    data class AllocationOfflineData(
        val data: MutableList<ScaleOfflineData>,
        val user: User,
        val isWifiAutoData:Boolean
    ) : ClaimUserAction()

    data class DeleteAllocatedData(
        val ids: MutableList<Long>,
        val action: () -> Unit,
        val onFailure: (Boolean) -> Unit
    ) : ClaimUserAction()
}
