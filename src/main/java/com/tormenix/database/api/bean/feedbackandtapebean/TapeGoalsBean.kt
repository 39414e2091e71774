/*
 * Pairs a user id with a mutable list of goal entries; both fields are reassignable.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class TapeGoalsBean(
    var userId: Long,
    var goalsList: MutableList<TapeGoalsChildBean>
)
