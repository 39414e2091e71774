/*
 * Holds the response envelope that ResponseDecryptInterceptor parses: code, message and encrypted
 * data.
 */
package com.tormenix.database.api

data class DecryResponse(
    var code: Int = 0,
    val msg: String? = null,
    var data: String? = null
)
