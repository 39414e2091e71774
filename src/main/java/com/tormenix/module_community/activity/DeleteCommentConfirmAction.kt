/*
 * Callback for the comment-deletion dialog's confirm button, built by
 * PostDetailCommentClickListener.deleteComment with the comment's identifiers.
 */
package com.tormenix.module_community.activity

import com.tormenix.module_community.viewmodel.PostDetailAction

class DeleteCommentConfirmAction(val activity: PostDetailActivity,val postId:Long,val position:Int,val commentId:Long,val parentId:Long?):()->Unit {
    override fun invoke() {
        activity.stateViewModel?.disposeAction(PostDetailAction.DeleteCommentAction(postId,position,commentId,parentId))
    }

}
