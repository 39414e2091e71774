/*
 * Routes goal events to the home screen. Each completion logs an analytics event and queues a
 * dialog in the shared DialogPriorityQueueManager instead of showing it directly. Weight goals
 * also ask the view model to sync the goal to the server before the dialog is queued.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.bodyscale.refactor.function.TargetModuleFunction
import com.tormenix.bodyscale.refactor.manager.DialogPriorityQueueManager
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType
import com.tormenix.bodyscale.refactor.ui.bean.GoalCompleteBean
import com.tormenix.common.refactor.bean.MilestoneBean
import com.tormenix.common.refactor.manager.GoalsUploadManager
import com.tormenix.common.utils.firebaseEvents.NewScaleVersionEvents
import com.tormenix.module.enums.CirqueType

class AdultUserHomeGoalEventListener(private val model: AdultUserHomeViewModel) : TargetModuleFunction.GoalEventListener {
    override fun showGoalCompleteDialog(goalCompleteBean: GoalCompleteBean) {
        val dialogType: ScaleFragmentDialogType
        // Only weight cirque types take the server sync and the weight dialog; every other type
        // falls to the body-fat branch.
        if (CirqueType.isWeightCirque(
                goalCompleteBean.cirqueType
            )
        ) {
            // 目标达成，更新目标服务器
            model.syncGoalIfNeed()
            NewScaleVersionEvents.weightGoalAchievedEvent()
            dialogType = ScaleFragmentDialogType.WeightTargetConclude
        } else {
            NewScaleVersionEvents.fatGoalAchievedEvent()
            dialogType = ScaleFragmentDialogType.BodyFatTargetConclude
        }

        // 添加到队列 显示dialog
        DialogPriorityQueueManager.mInstance.addDialog(dialogType, goalCompleteBean)

    }

    override fun showMilestoneDialog(milestoneBean: MilestoneBean) {
        NewScaleVersionEvents.weightMilestoneAchievedEvent()
        // The milestone event and dialog type are always the weight ones, whatever the bean holds.
        DialogPriorityQueueManager.mInstance.addDialog(
            ScaleFragmentDialogType.WeightMilestoneStageConclude, milestoneBean
        )
    }

    /**
     * Uploads through GoalsUploadManager directly, without touching the view model.
     */
    override fun uploadGoalData() {
        GoalsUploadManager.uploadGoalRecord()
    }

}
