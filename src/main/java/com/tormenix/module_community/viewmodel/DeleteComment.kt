/*
 * Deletes one comment by id; on code 101 a top-level comment is reported through emitEvent, while
 * a reply triggers getSecondComment to reload its parent's replies; other codes show a failure
 * toast.
 */
package com.tormenix.module_community.viewmodel

import com.example.module_network.natives.retrofit.RetrofitUtils
import com.tormenix.module.utils.ToastUtil
import com.tormenix.module_community.R

// 删除评论请求
suspend fun PostListViewModel.deleteComment(parentId: Long?, postId: Long, position: Int, commentId: Long) {
    val bodyMap = mutableMapOf<String, Any>()
    bodyMap["commentId"] = commentId
    val response = RetrofitUtils.service.deleteComment(bodyMap)
    if (response.code == 101) {
        // A null parentId means a top-level comment, whose list position goes out in the event.
        if (parentId == null) {
            ToastUtil.showCenterMsg(R.string.key_commentDeleted)
            emitEvent(
                arrayOf(
                    PostDetailEvent.DeleteFirstCommentSuccess(
                        postId, position, commentId, parentId
                    )
                )
            )
        } else {
            getSecondComment(postId, parentId)
        }
    } else {
        ToastUtil.showCenterMsg(R.string.key_delete_failed)
    }
}
