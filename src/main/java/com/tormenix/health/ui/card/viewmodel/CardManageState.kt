/*
 * Screen state holding a mutable CardData list, empty by default.
 */
package com.tormenix.health.ui.card.viewmodel

import com.tormenix.health.CardData

data class CardManageState(
    val cardData: MutableList<CardData> = mutableListOf(),
)
