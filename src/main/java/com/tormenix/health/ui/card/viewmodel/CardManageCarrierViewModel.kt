/*
 * Relays UI intents: each ReceiveUiIntent action handled by setIntentCase is emitted again through
 * emitEvent as a DisposeUiIntent event carrying the same UiIntent object, with no other work.
 */
package com.tormenix.health.ui.card.viewmodel

import android.app.Application

import com.tormenix.module.base.BaseIntentViewModel

class CardManageCarrierViewModel(application: Application) :
    BaseIntentViewModel<CardManageCarrierAction, CardManageCarrierEvent>(application) {

    override suspend fun setIntentCase(action: CardManageCarrierAction) {
        when (action) {
            is CardManageCarrierAction.ReceiveUiIntent -> {
                emitEvent(CardManageCarrierEvent.DisposeUiIntent(action.uiIntent))
            }
        }
    }
}
