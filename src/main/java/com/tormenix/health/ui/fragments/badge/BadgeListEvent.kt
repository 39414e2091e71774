/*
 * Models the closed set of events for the badge list screen: badge data, empty state, loading
 * entries, header details and a wrapped UI intent.
 */
package com.tormenix.health.ui.fragments.badge

import com.tormenix.health.ui.adapters.badge.BadgeEmptyEntity
import com.tormenix.health.ui.adapters.badge.BadgeListEntity
import com.tormenix.module.enums.UiIntent

/**
 * Being sealed, a when over these events can cover every case without an else branch.
 */
sealed class BadgeListEvent {
    data class SetUserAllBadgeData(val data: List<BadgeListEntity>) : BadgeListEvent()
    object ShowBadgeEmpty : BadgeListEvent()
    data class ShowBadgeLoading(val data: List<BadgeEmptyEntity>) : BadgeListEvent()
    data class SetUserBadgeHeader(val headerUrl: String, val count: Int, val gender: Int) :
        BadgeListEvent()

    data class HandoutIntent(val uiIntent: UiIntent) : BadgeListEvent()
}
