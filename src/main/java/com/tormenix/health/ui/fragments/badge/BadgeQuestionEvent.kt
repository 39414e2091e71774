/*
 * Events the badge question view model emits to the fragment, carrying the FAQ list.
 */
package com.tormenix.health.ui.fragments.badge

import com.tormenix.health.ui.adapters.badge.BadgeQuestionInfo

sealed class BadgeQuestionEvent {

    data class SetBadgeQuestionData(val data: List<BadgeQuestionInfo> ): BadgeQuestionEvent()
}
