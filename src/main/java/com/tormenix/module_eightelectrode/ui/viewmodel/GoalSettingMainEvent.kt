/*
 * A closed set of event types: singleton objects carry no data, while data classes carry a
 * GoalPage, an index, a visibility flag or a float.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

/**
 * Because the class is sealed, a when expression over these subtypes can be exhaustive without an
 * else branch.
 */
sealed class GoalSettingMainEvent {
    object BackEvent : GoalSettingMainEvent()
    object RouteGoalInfo : GoalSettingMainEvent()
    data class LoadNextPage(val goalPage: GoalPage) : GoalSettingMainEvent()
    data class LoadUpPage(val goalPage: GoalPage) : GoalSettingMainEvent()
    data class ChangeTypeSelect(val index: Int) : GoalSettingMainEvent()
    data class DialogState(val isShow: Boolean) : GoalSettingMainEvent()
    data class LastInitial(val value: Float) : GoalSettingMainEvent()
    data class LastGoal(val value: Float) : GoalSettingMainEvent()
}
