/*
 * Records an integer request type and result, both defaulting to zero, for a post id.
 */
package com.tormenix.module_community.bean

data class ResultBean(val requestType: Int = 0, val postId: Long, val requestResult: Int = 0)
