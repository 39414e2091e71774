/*
 * Bundles a result string with a post id and a list position.
 */
package com.tormenix.module_community.event

data class LikeEvent(val result: String, val postId: Long,val position: Int)
