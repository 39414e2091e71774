/*
 * Holds one body measurement entry with its value, selection state and goal flag.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class TapeSetGoalBean(
    var bodyName: String,
    var img: Int,
    var value: Float,
    var isSelected: Boolean,
    // 用户是否设置了目标
    var isSetGoal: Boolean = false
)
