/*
 * Binds MessageBean rows inside a swipe menu. Each row shows the subject and time, and the dot is
 * enabled only for unread messages. Tapping the row calls OnItemClick.detail. The delete icon
 * closes the swipe menu first and then calls OnChildClick.deleteMsg. Both callbacks are optional,
 * and while they are null taps do nothing.
 */
package com.tormenix.modulefeedback.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.view.SwipeMenuLayout
import com.tormenix.database.api.bean.feedbackandtapebean.MessageBean
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.TimeUtils
import com.tormenix.modulefeedback.R

class SystemMessageAdapter @JvmOverloads constructor(
    layoutResId: Int = (R.layout.item_system_message)
) : BaseQuickAdapter<MessageBean, BaseViewHolder>(layoutResId) {

    var mOnItemClick: OnItemClick? = null
    fun setOnItemClick(onItemClick: OnItemClick) {
        mOnItemClick = onItemClick
    }
    var mOnChildClick: OnChildClick? = null
    fun setOnChildClick(onChildClick: OnChildClick) {
        mOnChildClick = onChildClick
    }
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        holder.setText(R.id.ac_sys_title_tv, item.subject)
        // A null or zero createTimestamp clears the time text.
        if (item.createTimestamp != null && item.createTimestamp != 0L) {
            holder.setText(
                R.id.ac_sys_time_tv,
                TimeUtils.getTimeStrBySystemHourly(context, item.createTimestamp!!)
            )
        } else {
            holder.setText(R.id.ac_sys_time_tv, "")
        }
        // The dot is enabled only when isRead is exactly false.
        holder.getView<AppCompatImageView>(R.id.ac_sys_dot_iv).isEnabled =
            item.isRead == false

        // Click listeners are replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.getView<ConstraintLayout>(R.id.ac_sys_cl).setOnClickListener {
            mOnItemClick?.detail(item)
        }
        holder.getView<ImageView>(R.id.ac_sys_delete_iv).setOnClickListener {
            // The menu is closed before deletion, so the view is not recycled still open.
            holder.getView<SwipeMenuLayout>(R.id.sml_item).smoothClose()
            mOnChildClick?.deleteMsg(item)
        }
        // In right-to-left layouts the swipe direction flips, so the menu opens from the mirrored
        // side.
        holder.getView<SwipeMenuLayout>(R.id.sml_item).isLeftSwipe = !isRtl()


    }

    /**
     * These are abstract classes rather than interfaces, so callers provide them by subclassing,
     * for example with an object expression.
     */
    abstract class OnChildClick {
        abstract fun deleteMsg(item: MessageBean)
    }

    abstract class OnItemClick {
        abstract fun detail(item: MessageBean)
    }

}
