package com.tormenix.foodscale.entity

/**
 * 计算完的每日总实测、目标数据
 */
data class NatureScaleMeasureAndGoalData(
    val year: Int,
    val month: Int,
    val day: Int,
    val dayOfWeek: Int,
    val zeroTimeStamp: Long,
    var isSelected: Boolean = false,

    val totalEnergy: Double, // 总实测kcal
    val totalTshhw: Double, // 总实测水分
    val totalProtein: Double, // 总实测蛋白质
    val totalFat: Double, // 总实测脂肪

    val goalEnergy: Int? = null, // 目标kcal
    val goalTshhw: Int? = null, // 目标水分
    val goalProtein: Int? = null, // 目标蛋白质
    val goalFat: Int? = null, // 目标脂肪
    var dayEnable: Boolean = false,
)
