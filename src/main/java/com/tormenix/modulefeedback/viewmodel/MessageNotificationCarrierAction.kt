/*
 * Intents for the notification carrier view model, each wrapping one UiIntent.
 */
package com.tormenix.modulefeedback.viewmodel

import com.tormenix.module.enums.UiIntent

sealed class MessageNotificationCarrierAction {

    data class ReceiveUiIntent(val uiIntent: UiIntent): MessageNotificationCarrierAction()

}
