/*
 * Holds today's intake and the goal amount for carbohydrate, energy, fat and protein as mutable
 * nullable pairs.
 */
package com.example.module_network.bean

/**
 * Every field defaults to null, so an unset amount stays null rather than zero.
 */
data class NutritionScaleWidgetGoal(
    var carbonDaily: Double? = null,  // 今日已摄入碳水
    var carbonGoal: Double? = null,    // 碳水目标摄入量
    var energyDaily: Double? = null,    // 今日已摄入能量
    var energyGoal: Double? = null,    // 能量目标摄入量
    var fatDaily: Double? = null,      // 今日已摄入脂肪
    var fatGoal: Double? = null,       // 脂肪目标摄入量
    var proteinDaily: Double? = null,  // 今日已摄入蛋白质
    var proteinGoal: Double? = null   // 蛋白质目标摄入量
)
