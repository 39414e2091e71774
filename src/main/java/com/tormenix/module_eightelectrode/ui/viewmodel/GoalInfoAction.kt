/*
 * Requests a view model handles: fetch the latest goal of a classification, toggle the goal card,
 * show the card state, and handle the page pausing.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.content.Context
import com.tormenix.common.manager.GoalClassification

sealed class GoalInfoAction {
    data class GetLastGoal(val context: Context, val goalType: GoalClassification) : GoalInfoAction()
    data class ChangeShowGoalCard(val isShow: Boolean) : GoalInfoAction()
    data object ShowCardState : GoalInfoAction()
    data object PageOnPause : GoalInfoAction()
}
