/*
 * Holds a response code and message with object and list payloads whose types the caller chooses,
 * plus optional mutable data.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class ApiResult<O, L>(
    val code: Int,
    val msg: String,
    val obj: O,
    val list: L,
    var data: ApiResultData?
)
