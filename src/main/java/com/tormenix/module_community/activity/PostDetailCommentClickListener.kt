/*
 * Handles taps coming from the first-level comment adapter. A reply to a first or second comment
 * hides the bottom comment bar and opens an InputTextDialog prefilled with the view model's saved
 * draft. That dialog gets a Send callback, which submits through postSecondComment, and a Save
 * callback, which stores the draft and shows the bar again. Deleting goes through a NormalDialog
 * whose confirm button runs DeleteCommentConfirmAction, and taps on a user go to the activity's
 * user page.
 */
package com.tormenix.module_community.activity

import android.view.View
import com.tormenix.common.view.NormalDialog
import com.tormenix.database.bean.FirstComment
import com.tormenix.database.bean.SecondComment
import com.tormenix.module_community.R
import com.tormenix.module_community.adapter.FirstCommentAdapter
import com.tormenix.module_community.adapter.SecondCommentAdapter
import com.tormenix.module_community.view.InputTextDialog

class PostDetailCommentClickListener(val activity: PostDetailActivity):
    FirstCommentAdapter.AddSecondCommentClick {
    override fun addSecondComment(
        firstComment: FirstComment,
        firstPosition: Int,
        secondComment: SecondComment,
        secondPosition: Int,
        adapter: SecondCommentAdapter
    ) {
        val text = activity.stateViewModel?.getInputStr("-1")
        // The bar stays hidden while the dialog is open; the Save callbacks set it back to
        // VISIBLE.
        activity.binding?.llDetailComment?.visibility = View.GONE
        val userId = secondComment.userId
        // With userId 42 and accountName "abc", the hint is the key_reply string followed by "
        // abc:"; a null name leaves only the colon, and userId 0 or below gets the generic input
        // hint.
        val dialog = InputTextDialog(
            activity,
            text, if (userId > 0) {
                "${activity.getString(R.string.key_reply)} ${secondComment.accountName ?: ""}:"
            } else {
                activity.getString(R.string.key_comments_input)
            }
        )
        // Both comments, the first-level position and the nested adapter go to
        // SecondCommentSendInvoke, which hands them to postSecondComment.
        dialog.sendInvoke = (
            SecondCommentSendInvoke(
                activity, firstComment, secondComment, firstPosition, adapter
            )
        )
        dialog.saveInvoke = (
            SecondCommentSaveInvoke(
                activity, firstComment, secondComment
            )
        )
        dialog.show()
    }

    override fun replyFirstComment(
        item: FirstComment,
        firstPosition: Int,
        secondAdapter: SecondCommentAdapter
    ) {
        // Here the draft key is the first comment's id.
        val text = activity.stateViewModel?.getInputStr(item.id.toString())
        activity.binding?.llDetailComment?.visibility = View.GONE
        val needToUserInfo = item.userId
        val dialog = InputTextDialog(
            activity,
            text, if (needToUserInfo > 0) {
                "${activity.getString(R.string.key_reply)} ${item.accountName ?: ""}:"
            } else {
                activity.getString(R.string.key_comments_input)
            }
        )
        dialog.sendInvoke = (
            ReplyFirstCommentSendInvoke(
                activity, item, firstPosition, secondAdapter
            )
        )
        dialog.saveInvoke = (
            ReplyFirstCommentSaveInvoke(
                activity,item
            )
        )
        dialog.show()
    }

    override fun routeUserPage(postUserId: Long?, postUserName: String?, postUserAvatar: String?) {
        activity.routeUserOwnerPage(postUserId,postUserName,postUserAvatar)
    }

    override fun deleteComment(postId: Long, position: Int, commentId: Long, parentId: Long?) {
        // Only the right button acts, and it dispatches DeleteCommentAction; parentId is passed on
        // as given and may be null.
        NormalDialog.Builder(activity).setShowIcon(false).setShowTitle(false)
            .setShowLeftText(true).setLeftText(activity.getString(R.string.key_cancel))
            .setRightText(activity.getString(R.string.key_confirm))
            .setContent(activity.getString(R.string.key_deletion_confirmation))
            .leftInvoke(DeleteCommentCancelAction)
            .rightInvoke(DeleteCommentConfirmAction(activity,postId,position,commentId,parentId))
            .create()
            .show()
    }
}
