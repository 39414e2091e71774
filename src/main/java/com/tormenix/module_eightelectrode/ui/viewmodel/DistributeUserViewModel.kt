/*
 * Routes DistributeAction intents to two coroutine jobs: one loads the current user and that
 * user's non-baby sub-users from the database and emits them as a member list, and the other marks
 * a chosen user as selected and broadcasts the switch. Results reach the UI only through emitted
 * DistributeEvent values. The selection path notifies other listeners through both LiveEventBus
 * and EventBus before it signals completion.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tormenix.common.beans.CommonUserManagerOrigin
import com.tormenix.common.beans.CommonUserManagerPageType
import com.tormenix.common.manager.buildCommonUserManagerBean
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module.base.launchJob

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus

class DistributeUserViewModel(application: Application) :
    BaseIntentViewModel<DistributeAction, DistributeEvent>(application) {

    override suspend fun setIntentCase(action: DistributeAction) {
        when (action) {
            //查询组内成员
            is DistributeAction.GetUserMemberList -> getUserMemberByTag()
            //选择某个组员
            is DistributeAction.SelectedMember -> selectedMember(action.user)
        }
    }

    /**
     * The database write comes before the 200 ms pause and all three broadcasts, and
     * SelectedMemberFinish is emitted only after every post has been made.
     */
    private fun selectedMember(user: User) = launchJob {
        AppDataBase.getInstance().userInfoDao().setSelectUser(user.id)
        delay(200L)
        LiveEventBus.get("SWITCH_MEMBER", Boolean::class.javaObjectType).post(true)
        EventBus.getDefault().post(CommonEventType.UserSwitch(user))
        EventBus.getDefault().post("select_user_suc")
        emitEvent(DistributeEvent.SelectedMemberFinish)
    }


    /**
     * 查询当前用户及其非婴儿子用户，构建成员列表
     */
    private fun getUserMemberByTag() = launchIO {
        // If no user is stored, the job returns without emitting anything, so the UI keeps
        // whatever list it already shows.
        val userBean = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
            ?: return@launchIO
        val listBean = AppDataBase.getInstance().userInfoDao()
            .getUserAndSubUserNoBaby(userBean.id)


        var typeV2 = CommonUserManagerOrigin.Composition.type
        val buildCommonUserManagerBean = buildCommonUserManagerBean(
            getApplication(),
            listBean,
            typeV2,
            CommonUserManagerPageType.DataDistribute.type
        )
        emitEvent(DistributeEvent.SetAdapterList(buildCommonUserManagerBean))
    }
}
