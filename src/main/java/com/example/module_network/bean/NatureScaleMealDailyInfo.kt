package com.example.module_network.bean

/**
 * Every field has a default, so an empty instance means zero energy per meal and no goal or
 * nutrition info.
 */
data class NatureScaleMealDailyInfo(
    /**
     * 早餐 摄入能量
     */
    val breakfastEnergy: Double = .0,
    /**
     * 午餐 摄入能量
     */
    val lunchEnergy: Double = .0,
    /**
     * 晚餐 摄入能量
     */
    val dinnerEnergy: Double = .0,
    /**
     * 加餐 摄入能量
     */
    val snacksEnergy: Double = .0,
    /**
     * 营养目标信息
     */
    val goalInfo: NatureScaleMealGoalInfo? = null,
    /**
     * 营养信息
     */
    val nutritionInfo: NatureScaleMealNutritionInfo? = null
)
