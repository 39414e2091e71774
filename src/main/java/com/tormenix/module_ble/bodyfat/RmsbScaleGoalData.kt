/*
 * Pairs a user slot with its goal weight and last recorded weight.
 */
package com.tormenix.module_ble.bodyfat

data class RmsbScaleGoalData(
    val slot: Int,
    val weightGoal:Float,  //目标体重值
    val initWeight: Float  //最后一次上秤的重量
)
