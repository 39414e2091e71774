/*
 * Events from the goal plan view model: network failure, loading on or off, and edit outcome.
 */
package com.tormenix.health.ui.activitys

sealed class CaloriesGoalsPlanDetailEvent{
    object NetWorkError:CaloriesGoalsPlanDetailEvent()
    data class EditGoalsLoading(val loading:Boolean):CaloriesGoalsPlanDetailEvent()
    data class EditGoalsResult(val result:Boolean):CaloriesGoalsPlanDetailEvent()
}
