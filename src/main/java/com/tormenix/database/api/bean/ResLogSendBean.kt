/*
 * Pairs a nullable code and message, both null unless supplied.
 */
package com.tormenix.database.api.bean

data class ResLogSendBean(
    var code: String? = null,
    var msg: String? = null

)
