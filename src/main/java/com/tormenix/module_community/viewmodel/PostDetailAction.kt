package com.tormenix.module_community.viewmodel

/**
 * 帖子详情中待执行的操作
 */
sealed class PostDetailAction {
    data class DeleteCommentAction(
        val postId: Long,
        val position: Int,
        val commentId: Long,
        val parentId: Long?
    ) : PostDetailAction()
}
