/*
 * Turns the two SelectMemberAction intents into jobs that read or write the user table and reply
 * with SelectMemberEvent values. Loading emits a list of the current user and its sub-users.
 * Selecting stores the choice, broadcasts it and then tells the fragment to finish.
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class SelectMemberViewModel(application: Application): BaseIntentViewModel<SelectMemberAction, SelectMemberEvent>(
    application) {
    override suspend fun setIntentCase(action: SelectMemberAction) {
        when(action) {
            is SelectMemberAction.GetUserMemberList -> {
                getUserMemberByTag()
            }

            is SelectMemberAction.SelectedMember -> {
                selectedMember(action.user)
            }
        }
    }

    /**
     * The database write comes before both broadcasts, with a 200 ms pause between them.
     * SelectedMemberFinish is emitted last, so the fragment closes only after SWITCH_MEMBER and
     * UserSwitch have been posted.
     */
    private fun selectedMember(user: User): Job = launchJob({
        AppDataBase.getInstance().userInfoDao().setSelectUser(user.id)
        delay(200)
        Bus.post("SWITCH_MEMBER", true)
        EventBus.getDefault().post(CommonEventType.UserSwitch(user))
        emitEvent(SelectMemberEvent.SelectedMemberFinish)
    })

    //切换成员获取用户列表
    private fun getUserMemberByTag(): Job = launchIO({
        // If no user is found, nothing is emitted and the adapter keeps its current list.
        // Otherwise, sub-users are looked up by that user's id.
        AppDataBase.getInstance().userInfoDao().findUserThatMayNull()?.let {
            emitEvent(
                SelectMemberEvent.SetAdapterList(buildCommonUserManagerBean(
                getApplication(),
                AppDataBase.getInstance().userInfoDao().getUserAndSubUser(it.id),
                pageType = CommonUserManagerPageType.SwitchUser.type
            )))
        }

    })

}
