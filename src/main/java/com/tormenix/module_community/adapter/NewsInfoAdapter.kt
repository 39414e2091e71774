/*
 * Renders one community notification row: the sender's name, an optional badge, relative time,
 * avatar, post image and a body that depends on messageType. Avatar and reply taps go to
 * onCommentClickListener, which the owning adapter sets. A tap on the row itself opens the post
 * detail screen through an ARouter path. Type 3 shows comment or reply text, and every other type
 * is shown as a like.
 */
package com.tormenix.module_community.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.bean.CommunityMsgBean
import com.tormenix.module.base.getString
import com.tormenix.module.binding_adapter.ImageViewBindingAdapter
import com.tormenix.module_community.R
import com.tormenix.module_community.util.CountUtils

class NewsInfoAdapter :
    BaseQuickAdapter<CommunityMsgBean, BaseViewHolder>(R.layout.item_community_notify) {
    /**
     * Nullable; while it is unset, avatar and reply taps do nothing.
     */
    var onCommentClickListener: OnCommentClickListener? = null

    override fun convert(holder: BaseViewHolder, item: CommunityMsgBean) {
        holder.setText(R.id.tv_name, item.sendUserName)
        holder.getViewOrNull<AppCompatTextView>(R.id.tv_item_user_flag)?.let {
            // The official check comes first, so an item with both official and author equal to 0
            // gets the official badge.
            when {
                item.official == 0 -> {
                    it.visibility = View.VISIBLE
                    it.setBackgroundResource(R.drawable.shape_ff8e52_r5)
                    it.text = getString(R.string.key_official)

                }
                item.author == 0 -> {
                    it.visibility = View.VISIBLE
                    it.setBackgroundResource(R.drawable.shape_blue_r4)
                    it.text = getString(R.string.key_author)

                }
                else -> {
                    it.visibility = View.GONE
                    // The background and text are cleared as well as hidden, so a recycled view
                    // never shows an earlier row's badge.
                    it.setBackgroundResource(0)
                    it.text = ""

                }
            }
        }
        holder.setText(R.id.tv_time, CountUtils.timeRule(item.createTimestamp))
        holder.getViewOrNull<AppCompatImageView>(R.id.imageView4)?.let {
            it.setOnClickListener {
                // The item is looked up by position when the tap happens, not captured at bind
                // time.
                onCommentClickListener?.clickHeader(getItem(holder.absoluteAdapterPosition))
            }
            ImageViewBindingAdapter.setHeadImg(it, item.sendUserAvatar)
        }
        holder.getViewOrNull<View>(R.id.tv_item_reply)?.let {

            it.setOnClickListener {
                onCommentClickListener?.clickReply(getItem(holder.absoluteAdapterPosition))
            }
        }

        holder.getViewOrNull<AppCompatImageView>(R.id.imageView5)?.let {

            Glide.with(it.context).load(item.postImage).placeholder(R.drawable.tormenix_default)
                .error(R.drawable.tormenix_default).into(it)
        }
        holder.itemView.setOnClickListener {
            // Only comment notifications point at a specific comment
            val commentId = if (item.messageType == 3) item.commentId else 0L
            // For example, type 3 with commentId 42 passes 42, and any other type passes 0 with
            // the postId.
            ARouter.getInstance()
                .build("/module_community/activity/PostDetailActivity")
                .withLong("commentId", commentId).withLong("postId", item.postId).navigation()

        }

        // Both branches set every group's visibility, because recycled holders keep whatever the
        // last bound type left.
        if (item.messageType == 3) {
            holder.setGone(R.id.tv_content, false)
            holder.setGone(R.id.gp_item_reply, false)
            holder.setText(R.id.tv_content, item.content)
            // A parentId of -1 marks a top-level comment, so the quoted target is hidden. Any
            // other value is a reply and shows replyContent.
            if (item.parentId == -1L) {


                holder.setText(R.id.tv_item_type, getString(R.string.key_notification_comment))
                holder.setGone(R.id.gp_item_content, true)

            } else {
                holder.setText(R.id.tv_item_type, getString(R.string.key_notification_reply))
                holder.setText(R.id.tv_item_target_content, item.replyContent)
                holder.setGone(R.id.gp_item_content, false)


            }


        } else {
            // Any type other than 3 is labelled as a like, with all text groups hidden.
            holder.setText(R.id.tv_item_type, getString(R.string.key_notification_like))
            holder.setGone(R.id.tv_content, true)
            holder.setGone(R.id.gp_item_content, true)
            holder.setGone(R.id.gp_item_reply, true)

        }

    }

    interface OnCommentClickListener {
        fun clickHeader(item: CommunityMsgBean)
        fun clickReply(item: CommunityMsgBean)
        fun itemClick(item: CommunityMsgBean)
    }

}
