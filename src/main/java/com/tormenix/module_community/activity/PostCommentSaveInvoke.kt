/*
 * Save callback for the post-level comment dialog: it shows the bottom comment bar again and keeps
 * non-blank text as a draft.
 */
package com.tormenix.module_community.activity

import android.view.View
import com.tormenix.module_community.bean.SaveInputComment

class PostCommentSaveInvoke(val activity: PostDetailActivity,val postId:Long):(String)->Unit {
    override fun invoke(str: String) {
        activity.binding?.llDetailComment?.visibility = View.VISIBLE
        // Blank text posts nothing, so the earlier draft stays; "-1" matches the parent
        // PostCommentSendInvoke passes to postComment.
        if (str.isNotBlank()) {
            activity.stateViewModel?.inputComment?.postValue(
                SaveInputComment(
                    postId.toString(), str, parentId = "-1", fromId = "-1", replyUserId = "", userAvatar = "",
                )
            )
        }
    }
}
