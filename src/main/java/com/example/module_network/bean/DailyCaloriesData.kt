/*
 * Carries one day's calorie totals, with nullable goal and latest-weight data for each scale type.
 */
package com.example.module_network.bean

/**
 * Only isCache has a default, so every other field must be passed explicitly, even as null.
 */
data class DailyCaloriesData(
    val remaining: Int?,
    val intake: Int?,  //摄入卡凶能量
    val burn: Int?,  //运动消耗(不含基础代谢) 每天固定
    val remainingPercentage: Int?,
    val goalType: Int?,
    val fourElectrodeScaleGoal: FourElectrodeScaleGoal?,
    val eightElectrodeScaleGoal: EightElectrodeScaleGoal?,
    val foodScaleGoal: FoodScaleGoal?,
    val staticGoal: StaticGoal?,
    val eightElectrodeWeight: MeasureDataInfo?,
    val fourElectrodeWeight: BodyScaleMeasureData?,
    var isCache :Boolean = false
)
