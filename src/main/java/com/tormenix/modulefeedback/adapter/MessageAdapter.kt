/*
 * Binds message-category rows in a list: messageType 1, 2 or 3 each pick a title string, and any
 * other type hides the row container. The unread messageCounts value drives three things: whether
 * the dot shows, the status text, and the dot's label. Tapping a row passes its item to the
 * OnItemClick listener, which is set through setOnItemClick or the public field.
 */
package com.tormenix.modulefeedback.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.api.bean.MessageListBean
import com.tormenix.common.view.SwipeMenuLayout
import com.tormenix.modulefeedback.R

class MessageAdapter(layoutResId: Int = R.layout.item_message) :
    BaseQuickAdapter<MessageListBean, BaseViewHolder>(layoutResId) {

    var mOnItemClick: OnItemClick? = null
    override fun convert(holder: BaseViewHolder, item: MessageListBean) {

        // A null count counts as 0, so the dot is hidden for null, zero or negative counts.
        holder.setGone(R.id.imgDot, (item.messageCounts ?: 0) <= 0)
        when (item.messageType) {
            1 -> {
                holder.setText(R.id.tvTitle, this.context.getString(R.string.key_activity))
                holder.setGone(R.id.ll_mess_item, false)
            }

            2 -> {
                holder.setText(R.id.tvTitle, this.context.getString(R.string.key_friend_message))
                holder.setGone(R.id.ll_mess_item, false)
            }

            3 -> {
                holder.setText(R.id.tvTitle, this.context.getString(R.string.key_system_message))
                holder.setGone(R.id.ll_mess_item, false)
            }

            else -> {
                // Rows with an unknown type are collapsed, but their views are still filled and
                // the click listener is still attached below.
                holder.setGone(R.id.ll_mess_item, true)
            }
        }
        // Swiping is turned off on every row, so the swipe menu can never open.
        holder.getView<SwipeMenuLayout>(R.id.sml_item).setSwipeEnable(false)
        holder.setText(
            R.id.tvTime,
            this.context.getString(if ((item.messageCounts ?: 0) <= 0) R.string.key_noNew_message else R.string.key_new_message)
        )
        // For example, a count of 150 shows "99+" and 7 shows "7". Null shows "0", but the dot is
        // already gone in that case.
        holder.setText(
            R.id.imgDot,
            if ((item.messageCounts ?: 0) > 99) "99+" else (item.messageCounts ?: 0).toString()
        )

        // The listener is set again on each bind so it captures the item now shown. Without a
        // listener, a tap does nothing.
        holder.getView<LinearLayout>(R.id.ll_mess_item).setOnClickListener {
            mOnItemClick?.detail(item)
        }
    }

    abstract class OnItemClick {
        abstract fun detail(mData: MessageListBean)
    }

    fun setOnItemClick(onItemClick: OnItemClick) {
        mOnItemClick = onItemClick
    }

}
