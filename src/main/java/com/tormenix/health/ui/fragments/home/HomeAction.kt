/*
 * Defines the actions the home screen sends to its handler, as one sealed hierarchy so a `when`
 * over them can cover every case. Data subtypes carry the values one action needs, and objects
 * stand for actions that need none.
 */
package com.tormenix.health.ui.fragments.home

import android.content.Context
import com.example.module_network.bean.DailyCaloriesData
import com.tormenix.common.base.EventType
import com.tormenix.database.daoEntity.Device
import com.tormenix.database.daoEntity.User
import com.tormenix.health.CardData
import com.tormenix.module.constant.UserCard

//事件列表
sealed class HomeAction {
    data class ReceiveEvent(val eventType: EventType) : HomeAction()
    /**
     * Devices arrive as a two-level map keyed by strings, and LinkedHashMap keeps the order
     * entries were added in.
     */
    data class ReceiveDevice(val context: Context, val devices: LinkedHashMap<String, LinkedHashMap<String, Device>>) :
        HomeAction()

    data class ReceiveUserInfo(val user: User?) : HomeAction()

    data class ChangeCategoryCard(val position: Int) : HomeAction()

    /**
     * Because cardData defaults to null and type to 0, a caller can route with only the card.
     */
    data class RoutePanel(val userCard: UserCard, val cardData: CardData? = null, val type: Int = 0) : HomeAction()

    data class getTodayCaloriesCardStatus(val user: User, val data: DailyCaloriesData?) : HomeAction()

    /**
     * Both fields are nullable here, unlike getTodayCaloriesCardStatus, which requires a user.
     */
    data class insertGoals(
        val user: User?,
        val data: DailyCaloriesData?,
    ) : HomeAction()

    object AddNewDevice : HomeAction()

    object UpgradeScreenDecision : HomeAction()

    object GetUserCardData : HomeAction()

    /**
     * The calorie goal is carried as a String, while the step goal below is an Int.
     */
    data class SetCalGoal(val cal: String) : HomeAction()

    data class SetStepGoal(val step: Int) : HomeAction()

    object EditUserCard : HomeAction()

    data class SetNavAlpha(val alpha: Float): HomeAction()

    data class JumpToCalorieDetail(val hasRing: Boolean): HomeAction()

    data class JumpToSportsMileageDetail(val hasRing: Boolean): HomeAction()
}
