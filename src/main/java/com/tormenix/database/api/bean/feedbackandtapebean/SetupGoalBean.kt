/*
 * Read-only pair of an id and its setupGoalAt Long; equality compares both.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class SetupGoalBean(
    val setupGoalAt: Long,
    val id: Long
)
