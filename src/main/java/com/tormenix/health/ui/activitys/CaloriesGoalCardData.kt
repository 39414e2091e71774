/*
 * Holds the figures for one selected day's calorie goal card, delivered through
 * getSelectDayCaloriesAndIntakeResult.
 */
package com.tormenix.health.ui.activitys

import com.tormenix.common.beans.CommonSelectDate

data class CaloriesGoalCardData(
    val intake: Int,
    val burn: Int,
    val goalType: Int,
    val percentage: Int,
    val remain: Int,
    val selectDate: CommonSelectDate
)
