package com.tormenix.modulefeedback.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.view.SwipeMenuLayout
import com.tormenix.module.base.isRtl
import com.tormenix.module.entity.FriendMessageBean
import com.tormenix.module.utils.TimeUtils
import com.tormenix.modulefeedback.R

class FriendMessageAdapter(layoutId: Int = R.layout.item_friend_message) :
    BaseQuickAdapter<FriendMessageBean, BaseViewHolder>(layoutId) {

    var mOnItemClick: OnItemClick? = null

    var mOnChildClick: OnChildClick? = null

    abstract class OnItemClick {

        abstract fun detail(item: FriendMessageBean)
    }

    abstract class OnChildClick {

        abstract fun deleteMsg(item: FriendMessageBean)
    }

    override fun convert(holder: BaseViewHolder, item: FriendMessageBean) {
        // set title
        holder.setText(R.id.item_friend_message_title_tv, "")
        item.userType?.let {
            // userType "2" uses the requested text. Any other non-null value is decided by
            // category. A null userType leaves the title empty, so a recycled row shows no old
            // text.
            if (it == "2") {
                // "XXX" is replaced case-insensitively. A null accountName leaves an empty name.
                holder.setText(
                    R.id.item_friend_message_title_tv,
                    context.getString(R.string.key_friend_requested).replace(
                        "XXX", item.accountName ?: "", true
                    )
                )
            } else {
                val category = item.category
                // Category 2 means agreed and 3 means refused. Any other value clears the title so
                // no stale text shows.
                when {
                    category != null && category == 2 -> {
                        holder.setText(
                            R.id.item_friend_message_title_tv,
                            context.getString(R.string.key_request_agreed).replace(
                                "XXX", item.accountName ?: "", true
                            )
                        )
                    }
                    category != null && category == 3 -> {
                        holder.setText(
                            R.id.item_friend_message_title_tv,
                            context.getString(R.string.key_request_refused).replace(
                                "XXX", item.accountName ?: "", true
                            )
                        )
                    }
                    else -> {
                        holder.setText(R.id.item_friend_message_title_tv, "")
                    }
                }
            }
        }

        // set time
        holder.setGone(
            R.id.item_friend_message_time_tv,
            item.time == null || item.time == 0L
        )
        // Visibility above already hides null or 0. Text is only written when a real time exists.
        item.time?.let {
            if (it != 0L) {
                holder.setText(
                    R.id.item_friend_message_time_tv,
                    TimeUtils.getTimeStrBySystemHourly(context, it)
                )
            }
        }

        // set read or not
        holder.getView<ImageView>(R.id.item_friend_message_dot_iv).isEnabled =
            item.isRead == 0

        holder.getView<ConstraintLayout>(R.id.item_friend_message_cl).setOnClickListener {
            mOnItemClick?.detail(item)
        }

        holder.getView<ImageView>(R.id.item_friend_message_delete_iv).setOnClickListener {
            // The swipe menu is closed before deleteMsg runs, so the row is not left open after
            // the callback.
            holder.getView<SwipeMenuLayout>(R.id.sml_item).smoothClose()
            mOnChildClick?.deleteMsg(item)
        }

        // Swipe direction follows layout direction: left swipe only when the layout is not RTL.
        holder.getView<SwipeMenuLayout>(R.id.sml_item).isLeftSwipe = !isRtl()
    }

    fun setOnItemClick(onItemClick: OnItemClick) {
        mOnItemClick = onItemClick
    }

    fun setOnChildClick(onChildClick: OnChildClick) {
        mOnChildClick = onChildClick
    }
}
