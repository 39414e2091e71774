/*
 * Loads the account's member list for a claim-user screen and routes offline scale-data allocation
 * and deletion. Member loading runs here in a coroutine from launchIO. Allocation and deletion go
 * to a lazily created offline-data helper that is given this view model. The member list reaches
 * the view only as a SetAdapterData event.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import com.tormenix.common.beans.CommonUserManagerOrigin
import com.tormenix.common.beans.CommonUserManagerPageType
import com.tormenix.common.manager.buildCommonUserManagerBean
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module_eightelectrode.ui.function.CompositionScaleOfflineDataFunction
import kotlinx.coroutines.Job

class ClaimUserViewModel(application: Application) :
    BaseIntentViewModel<ClaimUserAction, ClaimUserEvent>(application) {
    /**
     * Created on first use, so only an allocation or deletion action builds it.
     */
    private val scaleOfflineDataFunction by lazy {
        CompositionScaleOfflineDataFunction(
            this
        )
    }

    override suspend fun setIntentCase(action: ClaimUserAction) {
        when (action) {
            is ClaimUserAction.GetUserMemberList ->
                getAllMember()

            is ClaimUserAction.AllocationOfflineData ->
                scaleOfflineDataFunction.allocationOfflineData(
                    action.data,
                    action.user,
                    action.isWifiAutoData
                )

            is ClaimUserAction.DeleteAllocatedData ->
                scaleOfflineDataFunction.deleteAllocatedData(
                    action.ids,
                    action.action,
                    action.onFailure
                )

        }

    }

    /**
     * setIntentCase does not join the returned Job, so the adapter event can arrive after
     * setIntentCase has returned.
     */
    private fun getAllMember(): Job = launchIO {
        val userInfo = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        // With no stored user, no event is emitted and the view keeps whatever list it already
        // shows.
        if (userInfo == null) return@launchIO
        // The query is keyed by the stored user's id and returns that user together with their
        // sub-users.
        val allMemberList = AppDataBase.getInstance().userInfoDao().getUserAndSubUserNoBaby(userInfo.id)
        // Wraps the members as beans tagged with the Composition origin and the DataDistribute
        // page type.
        val memberList = buildCommonUserManagerBean(getApplication(), allMemberList, CommonUserManagerOrigin.Composition.type, CommonUserManagerPageType.DataDistribute.type)
        emitEvent(ClaimUserEvent.SetAdapterData(memberList))
    }
}
