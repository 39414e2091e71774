/*
 * Holds one day's step, distance and calorie totals alongside their targets and 0–100 progress
 * values. setDailyStepStatistics fills only the totals, so targets and progress must be set
 * separately.
 */
package com.tormenix.database.bean

/**
 * 用户每日运动数据实体类
 */
data class UserActivityData(
    var totalSteps: Int = 0,
    var totalDistance: Double = 0.0,
    var totalCal: Double = 0.0,
    var targetSteps: Int = 0,
    var targetDistance: Float = 0f,
    var targetCal: Int = 0,
    var progressSteps: Float = 0f, //0-100
    var progressDistance: Float = 0f, //0-100
    var progressCal: Float = 0f, //0-100
) {

    /**
     * A null bean leaves every field unchanged, while a null total inside it resets that field to
     * 0.
     */
    fun setDailyStepStatistics(dailyStepStatisticsBean: DailyStepStatisticsBean?) {
        dailyStepStatisticsBean?.let { dailyStepStatisticsBean ->
            totalSteps = dailyStepStatisticsBean.totalSteps ?: 0
            totalCal = dailyStepStatisticsBean.totalCal ?: 0.0
            totalDistance = dailyStepStatisticsBean.totalDistance ?: 0.0
        }
    }

    fun isCompleteGoal(): Boolean {
        // All three progress values must reach 100, and values above 100 still count.
        return progressSteps >= 100 && progressDistance >= 100 && progressCal >= 100
    }

    fun hasValidData(): Boolean {
        // One positive total is enough: 0 steps with a distance of 1.5 returns true.
        return totalSteps > 0 || totalCal > 0 || totalDistance > 0
    }
}
