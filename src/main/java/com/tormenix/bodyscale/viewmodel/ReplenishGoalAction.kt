/*
 * Sealed set of actions: save with an Int type, change the weight or fat value, and initialise the
 * view from a user id, weight unit and colour.
 */
package com.tormenix.bodyscale.viewmodel

sealed class ReplenishGoalAction {
    data class ReplenishAction(val saveType: Int) : ReplenishGoalAction()
    data class ChangeWeightAction(val weight: Float) : ReplenishGoalAction()
    data class ChangeFatAction(val fat: Float) : ReplenishGoalAction()
    data class InitViewDataAction(val userId: Long, val weightUnit: Int, val colorInt: Int) : ReplenishGoalAction()
}
