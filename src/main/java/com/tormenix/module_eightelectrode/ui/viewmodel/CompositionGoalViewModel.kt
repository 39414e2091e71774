/*
 * Loads goal card data off the main thread. An InitData action can wait first, then reads the
 * selected user plus their latest goal and measurement from the database. It emits one
 * TargetModuleResult event with the built TargetModuleBean. When no user is selected, nothing is
 * emitted.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchIO
import com.tormenix.module_eightelectrode.ui.view.GoalModuleType
import com.tormenix.module_eightelectrode.ui.view.TargetModuleBean
import com.tormenix.module_eightelectrode.utils.GoalViewDataUtil
import kotlinx.coroutines.delay

/**
 * 首页目标卡片：type 2 为体脂目标，其余为体重目标；按选中用户最新的有效目标与最新测量数据生成 TargetModuleBean
 */
class CompositionGoalViewModel(application: Application) :
    BaseIntentViewModel<CompositionGoalAction, CompositionGoalEvent>(application) {

    override suspend fun setIntentCase(action: CompositionGoalAction) {
        when (action) {
            is CompositionGoalAction.InitData -> initData(action.type, action.delayTime ?: 0)
        }
    }

    /**
     * A null delayTime becomes 0 at the call site, so the card loads without waiting.
     */
    private fun initData(type: Int, delayTime: Long) = launchIO {
        if (delayTime > 0) delay(delayTime)
        val db = AppDataBase.getInstance()
        // Returning here ends the coroutine without emitting any event.
        val user = db.userInfoDao().findSelectedUserMayNull() ?: return@launchIO
        // In the fat branch, an existing goal is always used even if no measurement exists.
        // Without a goal, the card falls back to NoWeightGoal with the latest weight, or null, and
        // goalType 2.
        val module = if (type == 2) {
            val goal = db.cSGDao().queryRecentlyBodyFatTypeGoal(user.id)
            val data = db.cSMDao().findRecentFatByUserId(user.id)
            goal?.let { GoalViewDataUtil.getFatTargetModuleBean(data, it) }
                ?: TargetModuleBean(GoalModuleType.NoWeightGoal, data?.weight, goalType = 2)
        } else {
            val goal = db.cSGDao().queryRecentlyWeightTypeGoal(user.id)
            val data = db.cSMDao().findRecentBodyScaleByUserId(user.id)
            // The weight branch needs both a goal and a measurement, and uses the user's weight
            // unit. If either is missing, it falls back to NoWeightGoal with goalType 1.
            if (goal != null && data != null) GoalViewDataUtil.getTargetModuleBean(data, goal, user.weightUnit)
            else TargetModuleBean(GoalModuleType.NoWeightGoal, data?.weight, goalType = 1)
        }
        emitEvent(CompositionGoalEvent.TargetModuleResult(module))
    }
}
