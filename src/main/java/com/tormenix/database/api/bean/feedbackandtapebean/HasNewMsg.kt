/*
 * Wraps one `Int` field, `isRead`; it has no default, so callers must supply it.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class HasNewMsg(
    var isRead: Int,
)
