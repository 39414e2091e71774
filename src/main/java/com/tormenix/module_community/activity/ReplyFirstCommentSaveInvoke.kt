/*
 * Save callback for replies to a first-level comment: it shows the comment bar again and keeps
 * non-blank text as a draft.
 */
package com.tormenix.module_community.activity

import android.view.View
import com.tormenix.database.bean.FirstComment
import com.tormenix.module_community.bean.SaveInputComment

class ReplyFirstCommentSaveInvoke(val activity: PostDetailActivity,val item: FirstComment):(String)->Unit {
    override fun invoke(str: String) {
        activity.binding?.llDetailComment?.visibility = View.VISIBLE
        // The first comment's id fills both the parent and the from field, and its author's id is
        // the reply user.
        if (str.isNotBlank()) {
            activity.stateViewModel?.inputComment?.postValue(
                SaveInputComment(
                    item.postId.toString(),str,item.id.toString(), item.id.toString(),  item.userId.toString(), ""
                )
            )
        }
    }
}
