/*
 * Events sent to the view: a UiIntent to pass on, the FeedbackDevicesItemData list to show, or a
 * switch to network-error or visitor mode.
 */
package com.tormenix.modulefeedback.viewmodel

import com.tormenix.module.enums.UiIntent
import com.tormenix.modulefeedback.adapter.FeedbackDevicesItemData

sealed class FeedbackDevicesEvent{
    data class HandoutUiIntent(val uiIntent: UiIntent):FeedbackDevicesEvent()
    data class SetFeedbackData(val data: MutableList<FeedbackDevicesItemData>):FeedbackDevicesEvent()
    object SetFeedbackNetErrorMode:FeedbackDevicesEvent()
    object SetFeedbackVisitorMode:FeedbackDevicesEvent()
}
