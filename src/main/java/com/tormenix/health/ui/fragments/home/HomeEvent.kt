/*
 * Sealed set of events for the home screen: navigation requests, toasts, lists of user cards and
 * connected devices, a calorie card refresh, forwarded UI intents and an upgrade decision. A when
 * over HomeEvent can be exhaustive without an else branch.
 */
package com.tormenix.health.ui.fragments.home

import com.example.module_network.bean.DailyCaloriesData
import com.tormenix.database.daoEntity.User
import com.tormenix.health.CardData
import com.tormenix.health.ui.adapters.DeviceCategory
import com.tormenix.health.ui.adapters.UserCardPageData
import com.tormenix.module.constant.UserCard
import com.tormenix.module.enums.UiIntent

sealed class HomeEvent {

    /**
     * cardData defaults to null, so it can be left out when routing.
     */
    data class RouteDevicePanel(val userCard: UserCard, val type: Int, val cardData: CardData? = null) : HomeEvent()

    object RouteUserCardManager : HomeEvent()

    object RouteAddNewDevice : HomeEvent()

    data class ShowToast(val msg: String) : HomeEvent()

    data class JumpToCalorieDetail(val hasRing: Boolean) : HomeEvent()

    data class JumpToSportsMileageDetail(val hasRing: Boolean) : HomeEvent()

    data class SetUserCardData(val cards: List<UserCardPageData>) : HomeEvent()

    data class SetConnectedDevices(val devices: List<DeviceCategory>) : HomeEvent()

    /**
     * Both user and data may be null, so a handler must allow for either one missing.
     */
    data class refreshTodayCaloriesCardStatus(val user: User?, val data: DailyCaloriesData?) : HomeEvent()

    data class HandleIntent(val uiIntent: UiIntent) : HomeEvent()

    data class UpgradeScreenDecisionResult(val jumpUpgrade: Boolean) : HomeEvent()
}
