/*
 * View model for the goal-setting guide page; its action type has no subtypes, so setIntentCase
 * does nothing.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

/**
 * 目标设定引导页 ViewModel
 */
class GoalSettingGuideViewModel(application: Application) :
    BaseIntentViewModel<GoalSettingGuideAction, GoalSettingGuideEvent>(application) {

    override suspend fun setIntentCase(action: GoalSettingGuideAction) {

    }
}
