/*
 * Save callback for replies to a second-level comment: it shows the comment bar again and stores
 * non-blank text as a draft tied to both comments.
 */
package com.tormenix.module_community.activity

import android.view.View
import com.tormenix.database.bean.FirstComment
import com.tormenix.database.bean.SecondComment
import com.tormenix.module_community.bean.SaveInputComment

class SecondCommentSaveInvoke(val activity: PostDetailActivity,val firstComment: FirstComment,val secondComment: SecondComment):(String)->Unit {
    override fun invoke(str: String) {
        activity.binding?.llDetailComment?.visibility = View.VISIBLE
        // The fields are the post id, the text, the first comment id as parent, the second comment
        // id as from, and the second comment's author as reply user.
        if (str.isNotBlank()) {
            activity.stateViewModel?.inputComment?.postValue(
                SaveInputComment(
                    firstComment.postId.toString(),
                    str,
                    firstComment.id.toString(),
                    secondComment.id.toString(),
                    secondComment.userId.toString(),
                    "",
                )
            )
        }
    }
}
