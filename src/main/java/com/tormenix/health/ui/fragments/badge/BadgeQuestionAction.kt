/*
 * Defines the actions the badge question screen sends to its view model.
 */
package com.tormenix.health.ui.fragments.badge

sealed class BadgeQuestionAction {
    object GetBadgeQuestion: BadgeQuestionAction()
}
