/*
 * Groups goal ids; the four- and eight-electrode scale ids may be null.
 */
package com.tormenix.module.entity

data class GoalSetIds(
    val staticGoalId: Long,
    val fourElectrodeScaleGoalId: Long?,
    val eightScaleGoalId: Long?,
    val foodScaleId: Long,
)
