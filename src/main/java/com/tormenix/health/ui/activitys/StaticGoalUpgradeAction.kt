/*
 * The two intents a goal-upgrade screen sends to its view model.
 */
package com.tormenix.health.ui.activitys

sealed class StaticGoalUpgradeAction {
    data object InitUi : StaticGoalUpgradeAction()
    data object Upgrade : StaticGoalUpgradeAction()
}
