/*
 * Holds a user ID and a mutable list of strings, both required, as one data value.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class CustomBodyBean(
    var userId: Long,
    var custom: MutableList<String>
)
