/*
 * Holds one page of NotifyBean items plus paging counts, with pageCount and isNextPage defaulting
 * to empty strings.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class NotifyParentBean(
    var pageSize: Int,
    var pageNum: Int,
    var pageCount: String = "",
    var isNextPage: String = "",
    var totalCount: Int,
    var list: List<NotifyBean>,
)
