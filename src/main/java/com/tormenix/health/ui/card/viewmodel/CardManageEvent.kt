/*
 * Events for the card screen: deliver a card list, forward a UiIntent, or close the page.
 */
package com.tormenix.health.ui.card.viewmodel

import com.tormenix.health.CardData
import com.tormenix.module.enums.UiIntent

sealed class CardManageEvent {

    data class SetCardData(val cards : List<CardData>) : CardManageEvent()
    data class HandleUiIntent(val uiIntent: UiIntent) : CardManageEvent()
    object FinishPage : CardManageEvent()

}
