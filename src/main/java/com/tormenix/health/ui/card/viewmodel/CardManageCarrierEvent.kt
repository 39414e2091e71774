/*
 * Single event type that hands a UiIntent back to observers.
 */
package com.tormenix.health.ui.card.viewmodel

import com.tormenix.module.enums.UiIntent

sealed class CardManageCarrierEvent {
    data class DisposeUiIntent(val uiIntent: UiIntent) : CardManageCarrierEvent()
}
