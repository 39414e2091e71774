/*
 * Shows heart-rate history as a stack of rows that together look like one rounded card.
 * setRingHeartRateHistory fills the list. With no data it shows only an empty view, and with data
 * it shows a header above the rows. convert works out first and last rows from adapter positions
 * on the assumption that this single header sits at position 0. Rows measured by hand show a
 * marker, and automatic readings hide it.
 */
package com.tormenix.module_ring.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.daoEntity.ring.RingHeartRateData
import com.tormenix.module.utils.TimeUtilsKt.getShortTime
import com.tormenix.module.view.CustomRoundedCornerConstraintLayout
import com.tormenix.module_ring.R

/** --------------------------------------------
 * Description  :心率history  adapter
 * --------------------------------------------*/
class RingHeartRateHistoryAdapter :
        BaseQuickAdapter<RingHeartRateData, BaseViewHolder>(
                R.layout.ring_item_heart_rate_history_center
        ) {

    /**
     * The 12 dp corner radius in pixels, converted once per adapter.
     */
    private var mCornerRadii = ConvertUtils.dp2px(12f).toFloat()

    override fun convert(holder: BaseViewHolder, item: RingHeartRateData) {
        val absoluteAdapterPosition = holder.absoluteAdapterPosition
        // The header takes position 0, so data rows run from 1 to data.size. With 3 readings the
        // positions are 1, 2 and 3, and isLast holds when the position is 3.
        val isLast = absoluteAdapterPosition == data.size
        val isFirst = holder.absoluteAdapterPosition == 1

        // The bottom spacer shows only under the last row, and the divider shows on every row but
        // the last. The timestamp is multiplied by 1000 before formatting, so it is treated as
        // seconds.
        holder
                .setGone(R.id.view_item_bottom, !isLast)
                .setGone(R.id.ring_hr_history_item_divider, isLast)
                .setGone(R.id.ring_manual_measurement, item.isAuto == 1)
                .setText(R.id.ring_hr_history_item_tv_time, getShortTime(context, item.timestamp * 1000.toLong()))
                .setText(R.id.ring_hr_history_item_tv_value, item.heartRate.toString())


        // 设置不同的圆角
        val clItemContent = holder.getViewOrNull<CustomRoundedCornerConstraintLayout>(R.id.cl_item_content)
        // Order matters here. A single row is checked first, because it is both first and last and
        // would otherwise get only one pair of rounded corners. Middle rows get square corners, so
        // the stacked rows read as one card.
        clItemContent?.let {
            when {
                //只有一项
                data.size == 1 -> {
                    it.setCornerRadii(mCornerRadii, mCornerRadii, mCornerRadii, mCornerRadii)
                }

                //第一项
                isFirst -> {
                    it.setCornerRadii(mCornerRadii, mCornerRadii, 0f, 0f)
                }

                //最后一项
                isLast -> {
                    it.setCornerRadii(0f, 0f, mCornerRadii, mCornerRadii)
                }

                //中间项
                else -> {
                    it.setCornerRadii(0f, 0f, 0f, 0f)
                }
            }
        }
    }

    /**
     * Both branches clear the empty view and headers before adding their own. Repeated calls
     * therefore never stack headers, and a list that goes from data to empty drops its header.
     */
    fun setRingHeartRateHistory(context: Context, newData: List<RingHeartRateData>?) {
        if (newData.isNullOrEmpty()) {
            removeEmptyView()
            removeAllHeaderView()

            val emptyView: View? = getHistoryEmptyView(context)
            if (emptyView != null) {
                setEmptyView(emptyView)
            }
        } else {
            removeEmptyView()
            removeAllHeaderView()

            val headerView: View? = getMessageHeaderView(context)
            if (headerView != null) {
                setHeaderView(headerView)
            }
        }

        setList(newData)
    }

    private fun getMessageHeaderView(context: Context): View? {
        return LayoutInflater.from(context).inflate(R.layout.header_heart_rata_history, null)
    }

    private fun getHistoryEmptyView(context: Context): View? {
        return LayoutInflater.from(context).inflate(R.layout.common_empty_no_data_only_text, null)
    }
}
