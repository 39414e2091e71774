/*
 * Binds each reply (second-level comment) row, passing the post owner id, the parent comment id
 * and an owner flag to the layout binding. Taps on the reply text, the author name or avatar, and
 * the delete icon are forwarded to the ReplyClick set through setOnItemClick; with none set, these
 * taps do nothing. A long press on the text shows a copy popup above it, but only after getPop has
 * filled copyPop, which starts null. One popup serves every row, so each long press rewires its
 * dismiss and copy listeners to the pressed row.
 */
package com.tormenix.module_community.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.imageview.ShapeableImageView
import com.tormenix.database.bean.SecondComment
import com.tormenix.module_community.R
import com.tormenix.module_community.databinding.ItemSecondCommentBinding
import com.tormenix.module_community.util.CountUtils

class SecondCommentAdapter constructor(
    val postUserId : Long,
    val firstCommentId : Long,
    val masterUserId: Long?
) : BaseQuickAdapter<SecondComment, BaseDataBindingHolder<ItemSecondCommentBinding>>(R.layout.item_second_comment) {

    var copyPop: PopupWindow? = null
    var mReplyClick: ReplyClick? = null

    //加载弹出信息框
    fun getPop(mContext: Context) {
        copyPop = CountUtils.getCopyPop(mContext)
        // Measuring with UNSPECIFIED gives the content a measuredHeight before it is ever shown;
        // the long-press handler needs that height to place the popup above the text.
        copyPop?.contentView?.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSecondCommentBinding>, item: SecondComment) {
        holder.dataBinding?.postUserId = postUserId
        holder.dataBinding?.firstCommentId = firstCommentId
        // Always false when masterUserId is null, so no row is flagged as the owner's comment in
        // that case.
        holder.dataBinding?.isOwnerComment = masterUserId != null && item.userId == masterUserId
        holder.dataBinding?.item = item

        //回复子评论
        holder.getView<TextView>(R.id.tv_comment_str).setOnClickListener {
            // A deleted value of 1 marks a removed reply and ignores the tap; any other value lets
            // the reply callback run.
            if (item.deleted != 1) {
                //只有未被删除的可以回复
                mReplyClick?.replayComment(this, item, holder.absoluteAdapterPosition)
            }
        }

        //查看子评论者信息--用户名
        holder.getView<TextView>(R.id.comment_user_name).setOnClickListener {
            // The name and the avatar both lead to the same user-page callback with the same three
            // values.
            mReplyClick?.routeUserPage(
                item.userId,
                item.accountName,
                item.userAvatar
            )
        }
        //查看子评论者信息--用户头像
        holder.getView<ShapeableImageView>(R.id.comment_user_head).setOnClickListener {
            mReplyClick?.routeUserPage(
                item.userId,
                item.accountName,
                item.userAvatar
            )
        }
        //展示复制弹窗
        holder.getView<TextView>(R.id.tv_comment_str).setOnLongClickListener { view ->
            copyPop?.let { pop ->
                //弹窗显示在评论文字的上方
                val location = IntArray(2)
                // Screen coordinates are needed because showAtLocation positions against the whole
                // window. For example, with the text's top at y=500 and a popup 120 tall, the
                // popup is drawn at y=380, left-aligned with the text.
                view.getLocationOnScreen(location)
                pop.showAtLocation(
                    view,
                    Gravity.NO_GRAVITY,
                    location[0],
                    location[1] - pop.contentView.measuredHeight
                )
                // Shades the text while the popup is open; the dismiss listener below resets it to
                // transparent.
                CountUtils.setStrBack(
                    holder.getView(R.id.tv_comment_str),
                    Color.parseColor("#2a000000")
                )
                // Replaced on every long press, so it always clears the row that opened the popup.
                pop.setOnDismissListener {
                    CountUtils.setStrBack(
                        holder.getView(R.id.tv_comment_str),
                        Color.parseColor("#00000000")
                    )
                }
                // Re-set on each long press so that Copy takes the text of the row last pressed.
                // Calling dismiss afterwards also fires the dismiss listener, which clears the
                // shading.
                pop.contentView.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
                    CountUtils.copyManage(
                        context,
                        holder.getView<TextView>(R.id.tv_comment_str).text.toString()
                    )
                    pop.dismiss()
                }
            }
            // Consuming the long press keeps the tap listener (reply) from also running when the
            // finger lifts.
            true
        }
        //删除子评论
        holder.getView<ImageView>(R.id.img_delete_comment).setOnClickListener {
            // Read when the icon is tapped, not when the row was bound, because rows may have
            // shifted since convert ran.
            val bindingAdapterPosition = holder.bindingAdapterPosition
            mReplyClick?.deleteComment(
                item.postId,
                bindingAdapterPosition,
                item.id,
                item.parentId
            )
        }
    }

    interface ReplyClick {
        fun replayComment(secondAdapter: SecondCommentAdapter, item: SecondComment, position: Int)
        fun deleteComment(postId: Long, position: Int,commentId:Long, parentId: Long)
        fun routeUserPage(postUserId:Long?, postUserName:String?, postUserAvatar:String?)
    }

    fun setOnItemClick(replyClick: ReplyClick) {
        this.mReplyClick = replyClick
    }
}
