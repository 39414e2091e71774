/*
 * Single action type that wraps a UiIntent for the carrier view model.
 */
package com.tormenix.health.ui.card.viewmodel

import com.tormenix.module.enums.UiIntent

sealed class CardManageCarrierAction {
    data class ReceiveUiIntent(val uiIntent: UiIntent) : CardManageCarrierAction()
}
