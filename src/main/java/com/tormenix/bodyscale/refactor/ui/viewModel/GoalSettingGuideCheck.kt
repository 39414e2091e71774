/*
 * Decides, once per user, whether to queue the goal-setting guide dialog. An entry count and a
 * done flag are kept in MMKV under keys suffixed with the user id. From the second entry on, the
 * dialog is queued only if the user has no recent goal but has a body scale record. Queuing it
 * sets the flag, so later calls do nothing.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.bodyscale.refactor.manager.DialogPriorityQueueManager
import com.tormenix.bodyscale.refactor.manager.ScaleFragmentDialogType
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.utils.MMKVUtils

/**
 * Determine whether to display goal setting guidance
 * 判断是否显示目标设置指引
 */
fun BodyFatScaleHomeViewModel.goalSettingGuideCheck(thisGoalSettingGuideCheck: User) {
    val saveKeyForCount = "scale_goal_guide_enter_count${thisGoalSettingGuideCheck.id}"
    val saveKeyForState = "scale_goal_guide_state${thisGoalSettingGuideCheck.id}"
    val saveState =
        MMKVUtils.getBoolean(saveKeyForState)
    if (!saveState) {
        val currentCount = MMKVUtils.getInt(saveKeyForCount)
        MMKVUtils.putInt(saveKeyForCount, currentCount + 1)
        // The first call stores 1 and skips the check. The second stores 2 and checks. The count
        // keeps rising on every call until the flag is set.
        if ((currentCount + 1) >= 2) {
            val appDatabase = AppDataBase.INSTANCE
            // If the database is not ready, the count is still incremented, and the check is
            // retried on the next call.
            if (appDatabase != null) {
                val lastRecord =
                    appDatabase.targetRecordDao().queryRecentlyGoal(thisGoalSettingGuideCheck.id)
                val allScale = appDatabase.bodyScaleDao()
                    .findRecentBodyScaleByUserId(thisGoalSettingGuideCheck.id)
                if (lastRecord == null && allScale != null) {
                    DialogPriorityQueueManager.mInstance.addDialog(
                        ScaleFragmentDialogType.GoalSettingsGuide,
                        ""
                    )
                    MMKVUtils.putBoolean(saveKeyForState, true)
                }
            }
        }
    }
}
