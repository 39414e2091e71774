/*
 * Actions the goal-setting carrier screen sends to its view model, each carrying a UiIntent.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.module.enums.UiIntent

sealed class GoalSettingCarrierAction {
    /**
     * 接收页面间传递数据
     */
    data class ReceiveIntent(val uiIntent: UiIntent) : GoalSettingCarrierAction()
}
