/*
 * Renders the ring home list as sleep cards and general metric cards, choosing each layout from
 * the bean's itemType. convert first binds the shared header (name, icon and a debounced tap),
 * then branches on the ring data type and returns early when the bean's class does not match that
 * type. Both branches round the card with one 12dp radius computed once at construction.
 */
package com.tormenix.module_ring.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.ui.customize.SleepTimeRangeView
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout
import com.tormenix.module_ring.R

class RingMainAdapter : BaseMultiItemQuickAdapter<RingMainDataBean, BaseViewHolder>(null) {

    private var mCornerRadii = 0f

    init {
        // Each type id registered here must match a value returned by RingMainDataBean.itemType,
        // or that item has no registered layout.
        addItemType(TYPE_NORMAL, R.layout.item_ring_main_normal)
        addItemType(TYPE_SLEEP, R.layout.item_ring_main_sleep)
        mCornerRadii = ConvertUtils.dp2px(12f).toFloat()
    }

    override fun convert(holder: BaseViewHolder, item: RingMainDataBean) {

        // The header, icon and tap target are bound before the type checks, so they are set even
        // when an early return skips the body.
        holder.setText(R.id.tv_card_name, context.getString(RingDataType.getRingTypeStr(item.ringDataType)))
            .setImageResource(R.id.iv_item_icon, RingDataType.getRingTypeRes(item.ringDataType))
            .getViewOrNull<View>(R.id.view_click)?.let {
                // The listener is read when the tap happens, so a listener assigned after binding
                // still receives it.
                ClickUtils.applySingleDebouncing(it) {
                    ringMainItemClickListener?.onItemClick(item)
                }
            }
        when (item.ringDataType) {
            RingDataType.Sleep -> {
                if (item !is RingMainSleepDataBean) return
                // A time of -1 means no sleep recorded, so both slots show "- -", and the hour
                // views are forced visible because a recycled holder may have hidden them.
                if (item.time == -1L) {
                    holder.getView<TextView>(R.id.tv_hour_value).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv_hour).visibility = View.VISIBLE
                    holder.setText(R.id.tv_hour_value, "- -").setText(R.id.tv_minute_value, "- -")
                    holder.setText(R.id.tv_minute, context.getString(R.string.key_sleep_m))
                } else {
                    // time is a minute count: 135 gives 2 hours and 15 minutes, while 45 gives
                    // hour 0, which hides the hour views and shows only 45.
                    val minute = item.time % 60
                    val hour = item.time / 60
                    holder.getView<TextView>(R.id.tv_hour_value).visibility =
                        if (hour > 0) View.VISIBLE else View.GONE
                    holder.getView<TextView>(R.id.tv_hour).visibility =
                        if (hour > 0) View.VISIBLE else View.GONE
                    holder.setText(R.id.tv_minute, context.getString(R.string.key_sleep_m))
                    holder.setText(R.id.tv_hour_value, hour.toString())
                        .setText(R.id.tv_minute_value, minute.toString())

                }
                // Timestamps are seconds, scaled by 1000 to milliseconds before formatting, and a
                // missing one becomes an empty string; without stage points the range view is not
                // updated.
                item.valuePoint?.let { list ->
                    val startTimeStr = item.startTimeStamp?.let { TimeUtils.format24Hour(it * 1000) } ?: ""
                    val endTimeStr = item.endTimeStamp?.let { TimeUtils.format24Hour(it * 1000) } ?: ""
                    holder.getView<SleepTimeRangeView>(R.id.sleep_rang_view)
                        .setData(list, startTimeStr, endTimeStr)
                }

                holder.getViewOrNull<View>(R.id.ly_item_ring_main_sleep)
                    ?.let {
                        // Only the custom rounded layout takes the radii call; any other view is
                        // left as it is.
                        if (it is CustomRoundedCornerConstraintLayout) {
                            it.setCornerRadii(mCornerRadii, mCornerRadii, mCornerRadii, mCornerRadii)
                        }
                    }

            }

            else -> {
                // Here time is seconds, scaled to milliseconds for the short time string; a time
                // of 0 hides that text with INVISIBLE, so it still keeps its space.
                if (item !is RingMainNormalDataBean) return
                holder.setText(R.id.tv_card_value, item.itemValue)
                    .setText(R.id.tv_unit, item.unit)
                    .setText(R.id.tv_time, TimeUtilsKt.getShortTime(context, item.time * 1000))
                    .getView<TextView>(R.id.tv_time).visibility =
                    if (item.time == 0L) View.INVISIBLE else View.VISIBLE

                holder.getViewOrNull<View>(R.id.ly_item_ring_main_normal)
                    ?.let {
                        if (it is CustomRoundedCornerConstraintLayout) {
                            it.setCornerRadii(mCornerRadii, mCornerRadii, mCornerRadii, mCornerRadii)
                        }
                    }
            }
        }

    }

    /**
     * Ids follow position, not content: position 0 gets Int.MAX_VALUE (2147483647), and every
     * other position uses its own index.
     */
    override fun getItemId(position: Int): Long {
        return if (position == 0)
            Int.MAX_VALUE.toLong()
        else
            position.toLong()
    }

    var ringMainItemClickListener: RingMainItemClickListener? = null

    interface RingMainItemClickListener {
        fun onItemClick(item: RingMainDataBean)
    }

    companion object {
        /**
         * Sleep cards use 0, and every other ring data type uses 1.
         */
        const val TYPE_SLEEP = 0
        const val TYPE_NORMAL = 1
    }
}
