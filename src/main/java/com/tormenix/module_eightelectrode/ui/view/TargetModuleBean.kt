/*
 * Holds a goal module's type and weights, with display text for start and goal, unit and progress.
 */
package com.tormenix.module_eightelectrode.ui.view

data class TargetModuleBean(
    var goalModuleType: GoalModuleType,
    val currentWeight: Float? = null,
    val initWeightDisplay: String? = null, // 起始体重展示
    val goalWeightDisplay: String? = null, // 目标体重展示
    val weightUnit: Int? = 0, // 体重单位
    val goalType: Int = 0,
    val goalPercentage: Float = 0F // 进度
)
