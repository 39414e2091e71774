/*
 * Builds a state reducer that puts in new card data and sets refreshTime to the current time in
 * milliseconds.
 */
package com.tormenix.health.ui.home.viewmodel

import com.blankj.utilcode.util.TimeUtils
import com.tormenix.health.CardData

internal class CardDeviceViewModelGetCategoryCardDataLambda(private val userData: List<CardData>) : Function1<CardDeviceState, CardDeviceState> {
    override fun invoke(oldState: CardDeviceState): CardDeviceState {
        return oldState.copy(userData = userData, refreshTime = TimeUtils.getNowMills())
    }
}
