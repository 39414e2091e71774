/*
 * Wraps one mutable list of URL strings; `copy()` shares the same list instance.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class FeedBackUrlBean(
    var urls: MutableList<String>
)
