/*
 * Send callback for the post-level dialog: it replaces the draft with an all-empty
 * SaveInputComment, then posts the text with parent "-1".
 */
package com.tormenix.module_community.activity

import com.tormenix.module_community.bean.SaveInputComment

class PostCommentSendInvoke(val activity: PostDetailActivity,val postId:Long):(String)->Unit {
    override fun invoke(str: String) {
        activity.stateViewModel?.inputComment?.postValue(SaveInputComment("", "", "", "", "", ""))
        activity.stateViewModel?.postComment(postId.toString(), str, "-1")
    }

}
