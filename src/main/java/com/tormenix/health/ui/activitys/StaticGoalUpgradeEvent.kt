/*
 * Events sent from the upgrade view model to its activity: loading toggles, navigation targets
 * with goal existence, and network failure.
 */
package com.tormenix.health.ui.activitys

sealed class StaticGoalUpgradeEvent {
    data class StartNewVersion(val existGoal: Boolean) : StaticGoalUpgradeEvent()
    data object StartUpdateTarget : StaticGoalUpgradeEvent()
    object ShowLoad : StaticGoalUpgradeEvent()
    object HideLoad : StaticGoalUpgradeEvent()
    data object NetWorkError : StaticGoalUpgradeEvent()
}
