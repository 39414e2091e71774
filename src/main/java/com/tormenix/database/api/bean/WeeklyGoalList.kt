package com.tormenix.database.api.bean

import com.tormenix.database.daoEntity.WeeklyGoal

/**
 * One page of the jump rope's weekly goals; hasNextPage tells the caller to ask for the next page.
 */
data class WeeklyGoalList(
    val hasNextPage: Boolean = false,
    val list: List<WeeklyGoal>? = null
)
