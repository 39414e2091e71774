/*
 * Send callback for replies to a second-level comment: it resets the draft to an all-empty
 * SaveInputComment, then calls postSecondComment.
 */
package com.tormenix.module_community.activity

import com.tormenix.database.bean.FirstComment
import com.tormenix.database.bean.SecondComment
import com.tormenix.module_community.adapter.SecondCommentAdapter
import com.tormenix.module_community.bean.SaveInputComment

class SecondCommentSendInvoke(val activity: PostDetailActivity,val firstComment: FirstComment,val secondComment: SecondComment,val firstPosition:Int,val adapter: SecondCommentAdapter):(String)->Unit {
    override fun invoke(str: String) {
        activity.stateViewModel?.inputComment?.postValue(
            SaveInputComment(
                "", "", "", "", "", ""
            )
        )
        // The ids follow the same order as the draft SecondCommentSaveInvoke saves; firstPosition
        // and adapter are passed through unchanged.
        activity.stateViewModel?.postSecondComment(
            firstComment.postId.toString(), str, firstComment.id.toString(),
            secondComment.id.toString(), secondComment.userId.toString(), firstPosition, adapter
        )
    }
}
