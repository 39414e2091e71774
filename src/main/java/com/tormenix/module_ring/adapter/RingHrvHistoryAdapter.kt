/*
 * Lists HRV history rows through data binding, drawn as one card with rounded top and bottom. The
 * first and last rows are found from plain adapter positions, with the first row at index 0 and no
 * header in front. Only the last row gets a 28 dp bottom margin and no bottom line.
 */
package com.tormenix.module_ring.adapter

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module.utils.DpUtils
import com.tormenix.module.utils.TimeUtilsKt.getShortTime
import com.tormenix.module_ring.R
import com.tormenix.module_ring.databinding.RingItemHrvHistoryBinding

/** --------------------------------------------
 * Description  : hrv历史值的列表
 * --------------------------------------------*/
class RingHrvHistoryAdapter : BaseQuickAdapter<RingHrvHistoryAdapterBean, BaseDataBindingHolder<RingItemHrvHistoryBinding>>(R.layout.ring_item_hrv_history) {

    override fun convert(holder: BaseDataBindingHolder<RingItemHrvHistoryBinding>, item: RingHrvHistoryAdapterBean) {
        //dataBinding的使用
        holder.dataBinding?.let {
            it.data = item
            // The bottom line shows on every row except the last. With 4 rows, positions 0 to 2
            // show it and position 3 does not.
            it.showBottomLine = holder.bindingAdapterPosition < data.size - 1
        }


        val position = holder.absoluteAdapterPosition
        //首尾角处理
        if (data.size == 1) {
            holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.bg_conner_white_12)
        } else if (position == 0) {
            holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.shape_white_12_corner_top)
        } else if (position == data.size - 1) {
            holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundResource(R.drawable.shape_white_12_corner_bottom)
        } else {
            holder.getView<ConstraintLayout>(R.id.csl_content).setBackgroundColor(context.getColor(R.color.color_white))
        }

        //设置margin
        holder.getView<ConstraintLayout>(R.id.csl_content).let {
            var layoutParams=it.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // The margin is set back to 0 on non-last rows because holders are reused. A
                // recycled last-row holder would otherwise keep its 28 dp gap.
                layoutParams.bottomMargin = if (position==data.size-1) DpUtils.dip2px(28f) else 0
                it.layoutParams = layoutParams
            }
        }


        // The timestamp is passed to getShortTime without change.
        holder.setText(R.id.ring_hr_history_item_tv_time, getShortTime(context, item.timestamp))
    }
}
