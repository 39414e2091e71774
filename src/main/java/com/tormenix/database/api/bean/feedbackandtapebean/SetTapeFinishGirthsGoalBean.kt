/*
 * Pairs a user id with the list of finish girth goals to set.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class SetTapeFinishGirthsGoalBean(
    val userId: Long,
    val goals: List<TapeFinishGirthsGoalBean>
)
