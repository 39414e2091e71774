/*
 * Lists seven goal states; the empty companion object lets extensions be declared on
 * GoalModuleType itself.
 */
package com.tormenix.module_eightelectrode.ui.view

enum class GoalModuleType {
    NoWeightGoal, WeightGoalComplete, WeightGoalOngoingWithIncrease, WeightGoalOngoingWithLost,
    FatGoalOngoingWithIncrease, FatGoalOngoingWithLost, KeepWeight;
    companion object
}
