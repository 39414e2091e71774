/*
 * Closed set of events carrying loading toggles, payload-free route objects and data events for
 * point state, item lists, toasts, the user header, orders and a chat bot URL.
 */
package com.tormenix.health.ui.me

import com.tormenix.database.daoEntity.User

/**
 * Sealed, so a when over MeEvent can be exhaustive without an else branch.
 */
sealed class MeEvent {
    object ShowLoading : MeEvent()
    object HideLoading : MeEvent()

    object RouteAccount : MeEvent()

    object RouteHotline : MeEvent()

    object RouteFeedback : MeEvent()

    object RouteApps : MeEvent()

    object RouteFriend : MeEvent()

    object RouteSettings : MeEvent()

    object RouteDeviceDetect : MeEvent()

    data class SetPointState(val position: Int, val newState: Boolean) : MeEvent()

    data class ReceiveActionData(val data: List<MeItemCarrier>) : MeEvent()

    data class ShowToast(val msg: String) : MeEvent()

    /**
     * User is nullable, so handlers must accept a header event without a user.
     */
    data class AddUserInfoHeader(val user: User?) : MeEvent()

    data class ShowOrder(val orderItem: MeItemCarrier) : MeEvent()

    data class RouteChatBot(val robotUrl: String) : MeEvent()
}
