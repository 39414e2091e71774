/*
 * Events the carrier view model emits, handing the received UiIntent back to the screen.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.module.enums.UiIntent

sealed class GoalSettingCarrierEvent {
    /**
     * 处理页面间传递数据
     */
    data class HandleIntent(val uiIntent: UiIntent) : GoalSettingCarrierEvent()
}
