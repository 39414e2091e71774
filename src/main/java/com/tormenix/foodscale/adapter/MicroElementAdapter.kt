/*
 * Binds each NatureScaleElement row with its name and unit, its current amount and an optional
 * goal, and colors the amount by how it compares to the goal. Backgrounds are chosen by position
 * so the list reads as one rounded card. The first row has its top corners rounded, the last row
 * its bottom corners, and rows in between are flat.
 */
package com.tormenix.foodscale.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.NatureScaleElement
import com.tormenix.module.utils.BigDecimalUtil

class MicroElementAdapter :
    BaseQuickAdapter<NatureScaleElement, BaseViewHolder>(R.layout.item_micro_element) {
    override fun convert(holder: BaseViewHolder, item: NatureScaleElement) {
        // Name and unit are joined into one label; for example, name Sodium with unit mg shows
        // "Sodium(mg)".
        holder.setText(R.id.tv_macro_element_name, "${item.elementName}(${item.unitName})")
        // A null amount shows as a plain "0". Otherwise the amount is rounded to one decimal and
        // formatted, with no unit suffix because the unit is already in the label.
        holder.setText(
            R.id.tv_macro_value,
            if (item.elementVal == null) "0" else NatureScaleConstant.numberFormat.format(
                BigDecimalUtil.getOneScale(item.elementVal ?: 0.0)
            ).toString()
        )
        // A goal of null or 0 counts as no goal: this text stays empty and the value is greyed out
        // below. Otherwise a goal of 20, for example, shows "/20".
        holder.setText(
            R.id.tv_macro_goal,
            if (item.elementGoal == null || item.elementGoal == 0.0) "" else "/${
                NatureScaleConstant.numberFormat.format(
                    item.elementGoal!!
                )
            }"
        )
        if (item.elementGoal == null || item.elementGoal == 0.0) {
            holder.getView<TextView>(R.id.tv_macro_value).setTextColor(context.getColor(R.color.color_66))
        } else {
            // Only a strictly larger amount switches the text to color_ff742a. An amount equal to
            // the goal, such as 20 of 20, stays color_0a79c3.
            if ((item.elementVal ?: 0.0) > (item.elementGoal ?: 0.0)) {
                holder.getView<TextView>(R.id.tv_macro_value)
                    .setTextColor(context.getColor(R.color.color_ff742a))
            } else {
                holder.getView<TextView>(R.id.tv_macro_value)
                    .setTextColor(context.getColor(R.color.color_0a79c3))
            }
        }


        // One is subtracted when a header is present, so realIndex indexes data. The first-row and
        // last-row styling depends on it.
        val realIndex = if (hasHeaderLayout()) holder.absoluteAdapterPosition - 1 else holder.absoluteAdapterPosition
        val corner = ConvertUtils.dp2px(12f).toFloat()


        // Every branch assigns a background, so a recycled view never keeps the shape of the row
        // it showed before.
        if (realIndex == 0) {
            holder.getView<ConstraintLayout>(R.id.csl_content).background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(ContextCompat.getColor(context, R.color.color_f7))
                    // 圆角半径，仅上方两个角
                    setCornerRadii(
                        floatArrayOf(
                            corner,
                            corner,
                            corner,
                            corner,
                            0f,
                            0f,
                            0f,
                            0f
                        )
                    )
                }
        } else if (realIndex == data.size - 1) {
            holder.getView<ConstraintLayout>(R.id.csl_content).background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(ContextCompat.getColor(context, R.color.color_f7))
                    // 圆角半径，仅下方两个角
                    setCornerRadii(
                        floatArrayOf(
                            0f,
                            0f,
                            0f,
                            0f,
                            corner,
                            corner,
                            corner,
                            corner
                        )
                    )
                }
        } else {
            holder.getView<ConstraintLayout>(R.id.csl_content)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.color_f7))
        }

        // The spacer is kept only under the last row, and dividers appear only between rows.
        holder.setGone(R.id.view_holder, realIndex != data.size - 1)

        holder.setVisible(R.id.view_divider, realIndex != data.size - 1)
    }
}
