/*
 * Binds stress history rows from RingHrvData records, showing the press value and a short time
 * built from a timestamp given in seconds. Rows are styled by position so that they form one
 * rounded card. A lone row gets full rounding plus 8dp more top padding, the first row gets top
 * rounding, and the last row gets bottom rounding with its bottom padding set to 24dp. Middle rows
 * get a plain white fill.
 */
package com.tormenix.module_ring.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.database.daoEntity.ring.RingHrvData
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ring.R

class RingDataStressAdapter :
    BaseQuickAdapter<RingHrvData, BaseViewHolder>(R.layout.item_ring_data_stress_history) {
    override fun convert(holder: BaseViewHolder, item: RingHrvData) {
        holder.setText(R.id.tv_hrv_value, item.press.toString())
        // Timestamp is stored in seconds, so it is multiplied by 1000 before formatting.
        holder.setText(R.id.tv_hrv_time, TimeUtilsKt.getShortTime(context, item.timestamp* 1000))
        val position = holder.absoluteAdapterPosition

        if (data.size == 1) {
            val shapeConstraintLayout = holder.getView<ConstraintLayout>(R.id.csl_content)
                // The extra 8dp is added to whatever top padding the view already has, not set
                // outright.
                shapeConstraintLayout
                .setPadding(
                    shapeConstraintLayout.paddingLeft,
                    shapeConstraintLayout.paddingTop + ConvertUtils.dp2px(8f),
                    shapeConstraintLayout.paddingRight,
                    shapeConstraintLayout.paddingBottom
                )
            shapeConstraintLayout
                .setBackgroundResource(R.drawable.bg_conner_white_12)
        } else if (position == 0) {
            holder.getView<ConstraintLayout>(R.id.csl_content)
                .setBackgroundResource(R.drawable.shape_white_12_corner_top)
        } else if (position == (data.size - 1)) {
            val shapeConstraintLayout = holder.getView<ConstraintLayout>(R.id.csl_content)
                // Bottom padding is set to a fixed 24dp rather than added, so repeated binds keep
                // the same value.
                shapeConstraintLayout
                .setPadding(
                    shapeConstraintLayout.paddingLeft,
                    shapeConstraintLayout.paddingTop,
                    shapeConstraintLayout.paddingRight,
                    ConvertUtils.dp2px(24f)
                )

            shapeConstraintLayout.setBackgroundResource(R.drawable.shape_white_12_corner_bottom)
        } else {
            holder.getView<ConstraintLayout>(R.id.csl_content)
                .setBackgroundColor(context.getColor(R.color.color_white))
        }
    }
}
