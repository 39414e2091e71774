/*
 * Event carrying a UiIntent out of the notification carrier view model.
 */
package com.tormenix.modulefeedback.viewmodel

import com.tormenix.module.enums.UiIntent

sealed class MessageNotificationCarrierEvent {
    data class DealUiIntent(val uiIntent: UiIntent): MessageNotificationCarrierEvent()
}
