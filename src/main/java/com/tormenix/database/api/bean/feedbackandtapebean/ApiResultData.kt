/*
 * Carries one optional, mutable url string that defaults to null.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class ApiResultData(
    var url: String? = null
)
