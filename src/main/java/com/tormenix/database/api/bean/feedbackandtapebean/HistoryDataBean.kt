/*
 * Groups a timestamp with a mutable list of `HistoryChildBean` entries; `isCheck` defaults to
 * false.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class HistoryDataBean(
    var isCheck: Boolean = false,
    var timeStamp: Long,
    var list: MutableList<HistoryChildBean>,
)
