/*
 * Relays intents: a ReceiveIntent action reaches setIntentCase, and its uiIntent is emitted
 * through the base class's emitEvent inside a HandleIntent event.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import android.app.Application

import com.tormenix.module.base.BaseIntentViewModel

class BodyFatScaleCarrierViewModel(application: Application) : BaseIntentViewModel<BodyFatScaleCarrierAction, BodyFatScaleCarrierEvent>(application) {
    override suspend fun setIntentCase(action: BodyFatScaleCarrierAction) {
        when (action) {
            is BodyFatScaleCarrierAction.ReceiveIntent -> {
                // Nothing is changed or stored on the way, so the same UiIntent instance is passed
                // through.
                emitEvent(BodyFatScaleCarrierEvent.HandleIntent(action.uiIntent))
            }
        }
    }
}
