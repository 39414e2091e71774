/*
 * Holds a response with a code, a message, an untyped list and an optional mutable data payload
 * that defaults to null.
 */
package com.tormenix.database.api.bean

data class HttpResponse(val code: Int, val msg: String, val list: List<Any>,var data: HttpResponseData? = null)
