/*
 * Binds blood-oxygen history rows through data binding and styles each one by its place in the
 * list, so that consecutive rows read as one rounded white card. A lone row gets fully rounded
 * corners, the first and last rows get top-rounded and bottom-rounded shapes, and middle rows get
 * a plain white fill. Only the last row gets a bottom margin. The time label is set directly from
 * the raw timestamp, next to the bound bean.
 */
package com.tormenix.module_ring.adapter

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ring.R
import com.tormenix.module_ring.databinding.RingItemBloodOxygenHistoryBinding

class RingBloodOxygenHistoryAdapter :
    BaseQuickAdapter<RingBloodOxygenHistoryAdapterBean, BaseDataBindingHolder<RingItemBloodOxygenHistoryBinding>>(
        R.layout.ring_item_blood_oxygen_history
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<RingItemBloodOxygenHistoryBinding>,
        item: RingBloodOxygenHistoryAdapterBean
    ) {
        val dataBinder = holder.dataBinding
        if (null != dataBinder) {
            dataBinder.data = item
            // True for every row but the last; with 3 rows, positions 0 and 1 show the line.
            dataBinder.showBottomLine = holder.bindingAdapterPosition < data.size - 1
        }
        val position = holder.absoluteAdapterPosition

        // The single-row case is checked first because position 0 would otherwise take the
        // top-rounded branch.
        if (data.size == 1) {
            holder.getView<ConstraintLayout>(R.id.csl_content)
                .setBackgroundResource(R.drawable.bg_conner_white_12)
        } else if (position == 0) {
            holder.getView<ConstraintLayout>(R.id.csl_content)
                .setBackgroundResource(R.drawable.shape_white_12_corner_top)
        } else if (position == (data.size - 1)) {
            holder.getView<ConstraintLayout>(R.id.csl_content)
                .setBackgroundResource(R.drawable.shape_white_12_corner_bottom)
        } else {
            holder.getView<ConstraintLayout>(R.id.csl_content)
                .setBackgroundColor(context.getColor(R.color.color_white))
        }
        val rootView = holder.getView<ConstraintLayout>(R.id.csl_content)
        val layoutParams = rootView.layoutParams
        // The margin is written for every row, not just the last, because recycled views may still
        // carry 28dp from an earlier bind.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.bottomMargin =
                if (position == (data.size - 1)) {
                    DpUtils.dip2px(28f)
                } else {
                    0
                }
            rootView.layoutParams = layoutParams
        }

        holder.setText(
            R.id.ring_hr_history_item_tv_time,
            TimeUtilsKt.getShortTime(context, item.timestamp)
        )
    }
}
