/*
 * Lists community messages, each with a post thumbnail, a label and status title, comment text, a
 * formatted time, and an unread dot shown when previous is 0. Tapping a row hides its dot in the
 * view and passes the item to mOnItemViewClick. A partial refresh with any non-empty payload only
 * hides the dot and leaves the rest of the row as it is.
 */
package com.tormenix.module_community.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.bean.CommunityMsgBean
import com.tormenix.module_community.R
import com.tormenix.module_community.util.CountUtils

class CommunityMsgAdapter : BaseQuickAdapter<CommunityMsgBean, BaseViewHolder>(R.layout.item_community_msg) {
    override fun convert(
        holder: BaseViewHolder,
        item: CommunityMsgBean,
    ) {
        Glide.with(context)
            .load(item.postImage)
            .placeholder(R.drawable.tormenix_default)
            .into(holder.getView<ImageView>(R.id.siv_post_img))
        holder.setText(R.id.tv_name, CountUtils.getReportStr(item.labelFormats, item.postStatus))
            .setText(R.id.tv_content, CountUtils.getMsgComment(item.postContent))
            .setText(R.id.tv_time, CountUtils.timeRule(item.createTimestamp))
            .setVisible(R.id.iv_unread_dot, item.previous == 0)

        val line = holder.itemView.findViewById<View>(R.id.line)
        // The divider is hidden only on the row that is last at bind time.
        line.isVisible = (getItemPosition(item) != itemCount - 1)

        holder.itemView.setOnClickListener {
            // 已读消息
            val dot = holder.getView<ImageView>(R.id.iv_unread_dot)
            // Only the view changes; item.previous is left as it is, so a later full bind shows
            // the dot again unless that field is changed elsewhere.
            if (dot.isVisible) {
                dot.isVisible = false
            }
            // When no listener is set, the tap only hides the dot.
            mOnItemViewClick?.itemClick(item)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the normal full bind runs, and it reaches convert.
        if(payloads.isEmpty()){
            onBindViewHolder(holder, position)
        }else{
            holder.setVisible(R.id.iv_unread_dot, false)
        }
    }

    /**
     * Can be set through setOnItemClick or assigned directly.
     */
    var mOnItemViewClick: OnItemViewClick? = null

    fun setOnItemClick(onItemViewClick: OnItemViewClick){
        mOnItemViewClick = onItemViewClick
    }

    interface OnItemViewClick{

        fun itemClick(item: CommunityMsgBean)
    }
}
