package com.tormenix.modulefeedback.adapter

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout
import com.tormenix.modulefeedback.R

class MessageCategoryAdapter :
    BaseQuickAdapter<MessageCategoryData, BaseViewHolder>(R.layout.item_message_category) {
    var onMessageCategoryClickListener: OnMessageCategoryClickListener? = null
    /**
     * 12dp is converted to pixels once and used for every rounded corner.
     */
    private val cornerSize = ConvertUtils.dp2px(12f).toFloat()

    override fun convert(holder: BaseViewHolder, item: MessageCategoryData) {
        // The divider is hidden on the last row. The count badge is hidden at 0 or below and
        // capped, e.g. 150 shows "99+".
        holder.setText(
            R.id.tv_item_type,
            MessageCategoryType.getMessageCategoryName(item.type)
        ).setText(
            R.id.tv_item_msg,
            StringUtils.getString(
                if (item.msgCount > 0)
                    R.string.key_new_message
                else
                    R.string.key_noNew_message
            )
        ).setImageResource(
            R.id.iv_item_type,
            MessageCategoryType.getMessageCategoryImg(item.type)
        ).setGone(
            R.id.line_item_bottom,
            holder.absoluteAdapterPosition == data.size - 1
        ).setGone(
            R.id.tv_item_count,
            item.msgCount <= 0
        ).setText(
            R.id.tv_item_count,
            if (item.msgCount > 99) "99+"
            else item.msgCount.toString()
        ).getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)?.apply {
            // The single-row check must come first, since position 0 is then also the last row.
            // The first row rounds only its top corners, the last only its bottom, and middle rows
            // none.
            when {
                data.size == 1 -> {
                    setCornerRadii(cornerSize, cornerSize, cornerSize, cornerSize)
                }

                holder.absoluteAdapterPosition == 0 -> {
                    setCornerRadii(lt = cornerSize, rt = cornerSize)
                }

                holder.absoluteAdapterPosition == data.size - 1 -> {
                    setCornerRadii(lb = cornerSize, rb = cornerSize)
                }

                else -> {
                    setCornerRadii()
                }
            }
        }

        holder.getViewOrNull<View>(R.id.item_content)?.apply {
            // Global debouncing drops rapid repeat taps. Position is read at click time, so it
            // reflects later moves.
            ClickUtils.applyGlobalDebouncing(this) {
                onMessageCategoryClickListener?.onClick(holder.absoluteAdapterPosition, item)
            }
        }

    }

    override fun convert(
        holder: BaseViewHolder, item: MessageCategoryData,
        payloads: List<Any>
    ) {
        // A payload bind refreshes only the message text and badge; the icon, divider and corners
        // keep their earlier values.
        super.convert(holder, item, payloads)
        holder.setText(
            R.id.tv_item_msg,
            StringUtils.getString(
                if (item.msgCount > 0)
                    R.string.key_new_message
                else
                    R.string.key_noNew_message
            )
        ).setGone(
            R.id.tv_item_count,
            item.msgCount <= 0
        ).setText(
            R.id.tv_item_count,
            if (item.msgCount > 99) "99+"
            else item.msgCount.toString()
        )
    }

    fun getNoDataEmpty(): View? {
        // Null when there is no top activity to inflate with.
        val activity = ActivityUtils.getTopActivity() ?: return null
        return View.inflate(activity, R.layout.common_empty_no_data, null)
    }

    /**
     * Only positive counts are zeroed. The payload makes the partial convert run instead of a full
     * rebind.
     */
    fun clearMessageCount() {
        data.forEachIndexed { index, msgBean ->
            if (msgBean.msgCount > 0) {
                msgBean.msgCount = 0
                notifyItemChanged(index, 0)
            }
        }
    }

    fun setErrorMode(refresh: () -> Unit) {
        // Without a top activity nothing changes and refresh is never wired.
        val activity = ActivityUtils.getTopActivity() ?: return
        val errorView = View.inflate(activity, R.layout.common_network_error, null)
        errorView.findViewById<View>(R.id.common_network_error_refresh_tv).setOnClickListener {
            refresh.invoke()
        }
        setEmptyView(errorView)
    }
}
