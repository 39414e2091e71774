/*
 * Routes claim-user actions to their handlers: a member-list request reads users from the local
 * database on an IO coroutine and emits them as adapter data. Allocation and deletion of offline
 * scale data are passed straight to ScaleOfflineDataFunction. That delegate is created lazily on
 * first use and is given this view model.
 */
package com.tormenix.bodyscale.ui.claim.viewModel

import android.app.Application
import com.tormenix.bodyscale.functions.ScaleOfflineDataFunction
import com.tormenix.common.beans.CommonUserManagerPageType
import com.tormenix.common.manager.buildCommonUserManagerBean
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO

@Suppress("OPT_IN_IS_NOT_ENABLED")
class ClaimUserViewModel(app: Application) :
    BaseIntentViewModel<ClaimUserAction, ClaimUserEvent>(app) {

    private val scaleOfflineDataFunction by lazy { ScaleOfflineDataFunction(this) }

    override suspend fun setIntentCase(action: ClaimUserAction) {
        when (action) {
            is ClaimUserAction.GetUserMemberList -> getAllMember()
            is ClaimUserAction.AllocationOfflineData -> scaleOfflineDataFunction.allocationOfflineData(
                action.data,
                action.user, action.isWifiAutoData
            )

            is ClaimUserAction.DeleteAllocatedData -> scaleOfflineDataFunction.deleteAllocatedData(
                action.ids,
                action.action,
                action.onFailure
            )
        }
    }

    private fun getAllMember() = launchIO {
        // If findUserThatMayNull yields null, the coroutine returns early and no event is emitted.
        val main =
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO
        val allMember =
            AppDataBase.getInstance().userInfoDao().getUserAndSubUserNoBaby(main.id)

        // Turns the loaded users into beans for the DataDistribute page type before they are sent
        // out as a SetAdapterData event.
        val list = buildCommonUserManagerBean(
            getApplication(),
            allMember,
            0,
            CommonUserManagerPageType.DataDistribute.type
        )

        emitEvent(ClaimUserEvent.SetAdapterData(list))
    }

}
