/*
 * Binds MessageDetail items into list rows that together look like one rounded card. The first row
 * rounds its top corners, the last row rounds its bottom corners, and a lone row rounds all four.
 * Each row also shows a read-state dot, info text and time text, and hides its divider on the last
 * row. Debounced taps go to onMessageListClickListener with the position read at tap time.
 * getNoDataEmpty inflates an empty-state view from the current top activity.
 */
package com.tormenix.modulefeedback.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout
import com.tormenix.modulefeedback.R
import com.tormenix.modulefeedback.messages.MessageDetail

class MessageListAdapter: BaseQuickAdapter<MessageDetail, BaseViewHolder>(R.layout.item_message_list) {

    /**
     * The 12dp radius is converted to pixels once, when the adapter is built.
     */
    private val cornerSize = ConvertUtils.dp2px(12f).toFloat()

    var onMessageListClickListener: OnMessageListClickListener? = null

    override fun convert(holder: BaseViewHolder, item: MessageDetail) {
        holder.getViewOrNull<CustomRoundedCornerConstraintLayout>(
            R.id.cl_item_content
        )?.apply {

            // This check must come before the position switch. With one item, position 0 is also
            // data.size - 1, so the switch alone would round only the top.
            if (data.size == 1) {
                setCornerRadii(cornerSize, cornerSize, cornerSize, cornerSize)
            } else {
                when (holder.absoluteAdapterPosition) {
                    0 -> {
                        setCornerRadii(lt = cornerSize, rt = cornerSize)
                    }

                    data.size - 1 -> {
                        setCornerRadii(lb = cornerSize, rb = cornerSize)
                    }

                    else -> {
                        setCornerRadii()
                    }
                }
            }
        }

        // Only the row at data.size - 1 hides its bottom divider.
        holder.setGone(R.id.line_item_bottom, holder.absoluteAdapterPosition == data.size - 1)
            .setBackgroundResource(
                R.id.view_item_state,
                if (item.readState) R.drawable.shape_c1c1c1_solid_oval else R.drawable.shape_f65161_solid_oval
            )
            .setText(R.id.tv_item_info, item.messageInfo)
            .setText(R.id.tv_item_time, item.messageTime)
            .getViewOrNull<View>(R.id.item_content)?.let {
                ClickUtils.applyGlobalDebouncing(it) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it still matches the item after the list shifts.
                    val position = holder.absoluteAdapterPosition
                    // NO_POSITION means the holder is no longer bound to a valid item, so the tap
                    // is dropped instead of indexing data with -1.
                    if (position == RecyclerView.NO_POSITION) return@applyGlobalDebouncing
                    onMessageListClickListener?.onClick(
                        position,
                        data[position]
                    )
                }
            }

    }

    fun getNoDataEmpty(): View? {
        // With no activity on top there is no context to inflate with, so null is returned.
        val topActivity = ActivityUtils.getTopActivity() ?: return null
        return View.inflate(topActivity, R.layout.common_empty_no_data, null)
    }
}
