/*
 * Holds a list position, a SecondCommentAdapter and an untyped payload together.
 */
package com.tormenix.module_community.event

import com.tormenix.module_community.adapter.SecondCommentAdapter

data class CommentEvent(val position: Int, val secondAdapter: SecondCommentAdapter, val data: Any)
