/*
 * Holds an immutable snapshot of user cards, a refresh stamp and connected devices; only
 * userCardList may be null.
 */
package com.tormenix.health.ui.home.viewmodel

import com.tormenix.database.daoEntity.Device
import com.tormenix.health.CardData

data class CardDeviceState(
    val userCardList : List<CardData>? = null,
    val refreshTime : Long = 0L,
    val connectDeviceList : List<Device> = emptyList()
)
