/*
 * Holds postId, content, fromId and userAvatar strings; parentId and replyUserId are nullable and
 * default to null.
 */
package com.tormenix.module_community.bean

data class SaveInputComment(
    val postId: String, val content: String, val parentId: String? = null,
    val fromId: String, val replyUserId: String? = null,
    val userAvatar: String
)
