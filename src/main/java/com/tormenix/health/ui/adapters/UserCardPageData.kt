/*
 * Groups the cards shown on one page under that page's cardType.
 */
package com.tormenix.health.ui.adapters

import com.tormenix.health.CardData

data class UserCardPageData(
    val cardType: String,
    val cardList: List<CardData>,
)
