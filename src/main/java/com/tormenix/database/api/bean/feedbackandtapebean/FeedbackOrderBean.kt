/*
 * Wraps one order-number string, so two instances are equal when their strings match.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class FeedbackOrderBean(
    var orderNo: String
)
