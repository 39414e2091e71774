/*
 * Lists feedback devices as grouped cards, using the item type to choose a layout, a divider and a
 * corner shape. Single and Top share one layout, and Normal and Bottom share another, so the type
 * alone sets the styling. Each bound row sets its text and gets a debounced click that hands the
 * row's feedbackDevice to onFeedbackItemClickListener. setVisitorFeedback and setErrorMode swap in
 * an empty view inflated against the current top activity, and neither sets one when no activity
 * is available.
 */
package com.tormenix.modulefeedback.adapter

import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout
import com.tormenix.modulefeedback.R

class FeedbackDevicesAdapter : BaseMultiItemQuickAdapter<FeedbackDevicesItemData, BaseViewHolder>() {
    /**
     * 12dp converted to pixels once per adapter and reused as the corner radius.
     */
    private val _cornerSize = ConvertUtils.dp2px(12f).toFloat()

    var onFeedbackItemClickListener: OnFeedbackItemClickListener? = null

    init {
        addItemType(FeedbackDevicesItemType.Single.type, R.layout.item_feedback_device_top)
        addItemType(FeedbackDevicesItemType.Label.type, R.layout.item_feedback_devices_label)
        addItemType(FeedbackDevicesItemType.Top.type, R.layout.item_feedback_device_top)
        addItemType(FeedbackDevicesItemType.Normal.type, R.layout.item_feedback_device_info)
        addItemType(FeedbackDevicesItemType.Bottom.type, R.layout.item_feedback_device_info)
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackDevicesItemData) {
        holder.setText(R.id.tv_item_info, item.itemInfo).getViewOrNull<View>(R.id.item_content)?.let { itemContent ->
            ClickUtils.applyGlobalDebouncing(itemContent) {
                // The position is read at click time rather than bind time, so moved rows report
                // their current index; getOrNull yields null for -1 or stale indices, and the
                // click is then dropped.
                val position = holder.absoluteAdapterPosition
                data.getOrNull(position)?.feedbackDevice?.let { onFeedbackItemClickListener?.onClick(position, it) }
            }
        }
        // Only Top and Normal rows show a bottom divider, so Single and Bottom rows end without
        // one.
        val lineItemBottom = holder.getViewOrNull<View>(R.id.line_item_bottom)
        // 顶部和中间的条目显示底部分割线
        lineItemBottom?.isVisible = holder.itemViewType == FeedbackDevicesItemType.Top.type ||
                holder.itemViewType == FeedbackDevicesItemType.Normal.type

        // Only views with the id cl_item_content are styled; a layout without it is skipped by
        // getViewOrNull.
        if (holder.itemViewType == FeedbackDevicesItemType.Single.type) {
            holder.getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)
                ?.setCornerRadii(_cornerSize, _cornerSize, _cornerSize, _cornerSize)
        } else if (holder.itemViewType == FeedbackDevicesItemType.Top.type) {
            holder.getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)?.setCornerRadii(_cornerSize, _cornerSize)
        } else if (holder.itemViewType == FeedbackDevicesItemType.Bottom.type) {
            holder.getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)
                ?.setCornerRadii(0f, 0f, _cornerSize, _cornerSize)

        } else if (holder.itemViewType == FeedbackDevicesItemType.Normal.type) {
            holder.getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)?.setCornerRadii()
        }
    }

    fun setVisitorFeedback() {
        // The list is cleared before the activity check, so it ends up empty even when no empty
        // view can be set.
        setList(emptyList())
        val context = ActivityUtils.getTopActivity() ?: return
        setEmptyView(View.inflate(context, R.layout.view_feedback_visitor, null))
    }

    /**
     * Does not clear the data, so the error view only appears once the list is empty; tapping its
     * retry text calls refresh.
     */
    fun setErrorMode(refresh: (() -> Unit)) {
        val context = ActivityUtils.getTopActivity() ?: return
        val contentView: View = View.inflate(context, R.layout.common_network_error, null)
        contentView.findViewById<View>(R.id.common_network_error_refresh_tv)
            .setOnClickListener { refresh() }
        setEmptyView(contentView)
    }
}
