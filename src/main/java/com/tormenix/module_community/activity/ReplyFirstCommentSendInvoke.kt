/*
 * Send callback for replies to a first-level comment: it resets the draft to an all-empty
 * SaveInputComment, then submits the text through postSecondComment.
 */
package com.tormenix.module_community.activity

import com.tormenix.database.bean.FirstComment
import com.tormenix.module_community.adapter.SecondCommentAdapter
import com.tormenix.module_community.bean.SaveInputComment

class ReplyFirstCommentSendInvoke(val activity: PostDetailActivity,val item: FirstComment,val firstPosition:Int,val secondAdapter: SecondCommentAdapter):(String)->Unit {
    override fun invoke(str: String) {
        activity.stateViewModel?.inputComment?.postValue(
            SaveInputComment(
                "", "", "", "", "", ""
            )
        )
        // The first comment's id is passed twice, in the slots where SecondCommentSendInvoke
        // passes the first and second comment ids; firstPosition and secondAdapter are passed
        // through unchanged.
        activity.stateViewModel?.postSecondComment(
            item.postId.toString(), str, item.id.toString(),
            item.id.toString(), item.userId.toString(), firstPosition, secondAdapter
        )
    }
}
