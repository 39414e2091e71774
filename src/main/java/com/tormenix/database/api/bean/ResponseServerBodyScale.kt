/*
 * Pairs a status code and message with a list of ServerBodyScale records.
 */
package com.tormenix.database.api.bean

data class ResponseServerBodyScale(
    val code: Int,
    val msg: String,
    val list: List<ServerBodyScale>
)
