/*
 * Drives the allocated-data screen: setIntentCase sends each action to a coroutine, and results
 * return to the UI only through emitted events. Loading reads the selected user and that user's
 * members, builds common user beans and emits them as the adapter list. Selecting a member saves
 * it as the selected user, notifies other listeners, then reports that it is finished.
 */
package com.tormenix.bodyscale.ui.fragments

import android.app.Application
import com.tormenix.common.beans.CommonUserManagerPageType
import com.tormenix.common.manager.buildCommonUserManagerBean
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.Bus
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class AllocatedDataViewModel(application: Application) :
    BaseIntentViewModel<AllocatedDataAction, AllocatedDataEvent>(application) {
    override suspend fun setIntentCase(action: AllocatedDataAction) {
        when (action) {
            is AllocatedDataAction.GetUserMemberList -> {
                getUserMemberByTag()
            }
            is AllocatedDataAction.SelectedMember -> {
                selectedMember(action.user)
            }
        }
    }

    /**
     * The order matters: the database write comes first, and the Bus and EventBus notices follow
     * after a 200 ms pause. SelectedMemberFinish is emitted last, so the UI sees it only after
     * both broadcasts have been posted.
     */
    private fun selectedMember(user: User) = launchJob {
        AppDataBase.getInstance().userInfoDao().setSelectUser(user.id)
        delay(200)
        Bus.switchMember.post(true)
        EventBus.getDefault().post(CommonEventType.UserSwitch(user))
        emitEvent(AllocatedDataEvent.SelectedMemberFinish)
    }

    private fun getUserMemberByTag() = launchIO {
        // With no selected user the coroutine returns without emitting, so the adapter keeps its
        // earlier list.
        val selectUser =
            AppDataBase.getInstance().userInfoDao().findUserThatMayNull() ?: return@launchIO

        val userMemberList =
            AppDataBase.getInstance().userInfoDao().getUserAndSubUserNoBaby(selectUser.id)

        // The DataDistribute page type is passed so the beans are built for this screen.
        val commonUserList = buildCommonUserManagerBean(
            getApplication(),
            userMemberList,
            pageType = CommonUserManagerPageType.DataDistribute.type
        )

        emitEvent(AllocatedDataEvent.SetAdapterList(commonUserList))
    }
}
