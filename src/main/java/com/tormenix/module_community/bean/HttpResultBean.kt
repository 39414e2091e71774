/*
 * Holds a request type string, a post id, an integer result defaulting to zero and an untyped
 * payload.
 */
package com.tormenix.module_community.bean

data class HttpResultBean(
    val requestType: String, val postId: Long, val requestResult: Int = 0,
    val postBean: Any
)
