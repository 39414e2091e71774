/*
 * Inputs for goal logic: pick a goal type by position, or initialise.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

sealed class GoalAction {
    /**
     * isInit is a nullable Boolean, so it may be null as well as true or false.
     */
    data class ChangeGoalType(val position: Int, val isInit: Boolean? = false) : GoalAction()
    object InitData : GoalAction()
}
