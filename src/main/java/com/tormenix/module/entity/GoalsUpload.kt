/*
 * Bundles four goal objects for upload; each may be null independently.
 */
package com.tormenix.module.entity

data class GoalsUpload(
         val fourElectrodeScaleGoal: FourElectrodeScaleGoalByUpload?,
         val eightElectrodeScaleGoal: EightElectrodeScaleGoalByUpload?,
         val foodScaleGoal: FoodScaleGoalByUpload?,
         val staticGoal: StaticGoalByUpload?
         )
