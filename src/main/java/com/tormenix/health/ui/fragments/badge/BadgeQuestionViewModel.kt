/*
 * Builds a fixed three-entry badge FAQ list from string resources and emits it as a
 * SetBadgeQuestionData event when GetBadgeQuestion arrives.
 */
package com.tormenix.health.ui.fragments.badge

import android.app.Application
import com.blankj.utilcode.util.ActivityUtils
import com.tormenix.health.R
import com.tormenix.health.ui.adapters.badge.BadgeQuestionInfo
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.launchUnconfined
import kotlinx.coroutines.Job

class BadgeQuestionViewModel(application: Application) : BaseIntentViewModel<BadgeQuestionAction,BadgeQuestionEvent>(application) {

    override suspend fun setIntentCase(action: BadgeQuestionAction) {
       when(action) {
            BadgeQuestionAction.GetBadgeQuestion -> {
                getBadgeQuestionInfo()
            }
        }
    }

    /**
     * setIntentCase discards the returned Job, so handling the action does not wait for the list.
     */
    private fun getBadgeQuestionInfo(): Job = launchUnconfined{
        // Strings come from the top activity; if there is none, nothing is emitted.
        val activity = ActivityUtils.getTopActivity() ?: return@launchUnconfined
        val list = arrayListOf<BadgeQuestionInfo>()
        // Each entry pairs a key_badge string with its counterpart ending in 1, in a fixed order.
        list.add(BadgeQuestionInfo(activity.getString(R.string.key_badge_howcan),activity.getString(R.string.key_badge_howcan1)))
        list.add(BadgeQuestionInfo(activity.getString(R.string.key_badge_share),activity.getString(R.string.key_badge_share1)))
        list.add(BadgeQuestionInfo(activity.getString(R.string.key_badge_valid),activity.getString(R.string.key_badge_valid1)))
        emitEvent(
            BadgeQuestionEvent.SetBadgeQuestionData(list)
        )
    }
}
