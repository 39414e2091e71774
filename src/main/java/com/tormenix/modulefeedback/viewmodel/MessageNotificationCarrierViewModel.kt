/*
 * Passes UI intents straight through: each ReceiveUiIntent action is emitted again unchanged as a
 * DealUiIntent event. Whatever observes this view model's events gets the same UiIntent the sender
 * passed in. It keeps no state of its own.
 */
package com.tormenix.modulefeedback.viewmodel

import android.app.Application
import com.tormenix.module.base.BaseIntentViewModel

class MessageNotificationCarrierViewModel(application: Application): BaseIntentViewModel<MessageNotificationCarrierAction, MessageNotificationCarrierEvent>(application) {
    override suspend fun setIntentCase(action: MessageNotificationCarrierAction) {
        when (action) {
            is MessageNotificationCarrierAction.ReceiveUiIntent -> emitEvent(MessageNotificationCarrierEvent.DealUiIntent(action.uiIntent))
        }
    }
}
