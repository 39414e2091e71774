/*
 * Builds the card list for a tab. It keeps that tag's in-use cards, lets userCardFunction fill in
 * their data and units, and replaces the value on calorie cards with Google Fit's total for today.
 * It then publishes the list as userCardList in the view state.
 */
package com.tormenix.health.ui.home.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.functions.GoogleFitFunction
import com.tormenix.module.base.setState
import kotlin.math.roundToInt

internal suspend fun CardDeviceViewModel.getCategoryCardDataBody(tag: String) {
    LogUtils.v(tag)
    // No cards loaded yet: only remember the selected tab
    if (selectTabTag.isEmpty() && _allUserCardMap.isEmpty()) {
        selectTabTag = tag
        return
    }
    this.selectTabTag = tag
    // An unknown tag gives an empty list, which is still published.
    val list = (_allUserCardMap[tag] ?: mutableListOf()).filter { it.isUse }
    // list1 is a new list holding the same card objects, so changes made to a card through list1
    // also show in list.
    val list1 = list.toMutableList()
    if (_userInfo.value?.isTourists == true) {
        userCardFunction.getCardData(_userInfo.value, list1)
    }
    userCardFunction.setCardDataUnit(_userInfo.value, list1)
    // A null googleFitState counts as off. Each "cal" card calls getTodayCalories on its own; for
    // example, 1234.6 is shown as "1235".
    if (GoogleFitFunction.googleFitState == true) {
        list.forEach {
            if (it.cardType == "cal") {
                val todayCalories = googleFitFunction.getTodayCalories()
                it.showValue = todayCalories.roundToInt().toString()
                LogUtils.v(it.showValue)
            }
        }
    }
    _viewStates.setState {
        copy(userCardList = list)
    }
}
