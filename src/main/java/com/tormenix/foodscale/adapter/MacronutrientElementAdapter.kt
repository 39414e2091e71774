/*
 * Binds each MacronutrientElement row: the current amount in grams, an optional goal, and a
 * horizontal progress bar that appears only when a goal exists. On every bind the bar's look is
 * rebuilt as a two-layer drawable. A light rounded track sits under a rounded fill in the item's
 * progressBgColor, and the fill is wrapped in a ScaleDrawable so its width follows the bar's
 * level. Fill length and value color both come from comparing elementVal with elementGoal, and the
 * divider shows only for rows with no goal.
 */
package com.tormenix.foodscale.adapter

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.view.CustomerHorizontalProgressBar
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.MacronutrientElement
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.BigDecimalUtil

class MacronutrientElementAdapter :
    BaseQuickAdapter<MacronutrientElement, BaseViewHolder>(R.layout.item_macronutrient_element) {
    override fun convert(holder: BaseViewHolder, item: MacronutrientElement) {
        holder.setText(R.id.tv_macro_element_name, item.elementName)
        // A null goal leaves this text empty, so the row shows only the value. Otherwise the two
        // views together read, for example, "12g" followed by " / 50g".
        holder.setText(
            R.id.tv_macro_value,
            if (item.elementVal == null) "0g" else NatureScaleConstant.numberFormat.format(
                BigDecimalUtil.getOneScale(item.elementVal ?: 0.0)
            ) + "g"
        )
        holder.setText(
            R.id.tv_macro_goal,
            if (item.elementGoal == null) "" else " / " + NatureScaleConstant.numberFormat.format(item.elementGoal) + "g"
        )
        // With no goal there is nothing to measure against, so the bar is hidden and the value is
        // greyed out.
        if (item.elementGoal == null) {
            holder.getView<CustomerHorizontalProgressBar>(R.id.progress_bar).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_macro_value).setTextColor(context.getColor(R.color.color_999999))
        } else {
            // A zero or negative goal can't serve as a divisor, so this branch draws the bar
            // either empty or full instead of as a ratio.
            if (item.elementGoal!! <= 0.0) {
                holder.getView<CustomerHorizontalProgressBar>(R.id.progress_bar).visibility =
                    View.VISIBLE
                holder.getView<CustomerHorizontalProgressBar>(R.id.progress_bar).run {
                    // Rotating 180° about the Y axis mirrors the bar when isRtl() is true. The
                    // rotation is set back to 0 otherwise, because a recycled view may still carry
                    // the rotation from an earlier row.
                    if (isRtl()) {
                        rotationY = 180f
                    } else {
                        rotationY = 0f
                    }
                    val colorBg = ContextCompat.getColor(context, item.progressBgColor)

                    val layer1 = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(colorBg)
                        // 圆角半径
                        val cornerRadius = ConvertUtils.dp2px(6f).toFloat()
                        setCornerRadius(cornerRadius)
                    }

                    // Layer order matters: the first layer is the track drawn underneath and the
                    // second is the fill. A ScaleDrawable with width scale 1 and height scale 0
                    // draws layer1 anchored at START, at full height, with a width proportional to
                    // its level.
                    val drawable = arrayOf<Drawable>(
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            setColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_f7
                                )
                            )
                            // 圆角半径
                            val cornerRadius = ConvertUtils.dp2px(6f).toFloat()
                            setCornerRadius(cornerRadius)
                        }, ScaleDrawable(
                            layer1,
                            Gravity.START,
                            1f,
                            0f
                        )
                    )
                    val layerDrawable = LayerDrawable(drawable)
                    progressDrawable = layerDrawable

                    // Any positive amount fills the bar completely against a non-positive goal,
                    // while zero or null leaves it empty.
                    var percent = if ((item.elementVal ?: 0.0) > 0) 100 else 0

                    this.setProgress(percent, true)
                    // Against a non-positive goal any positive amount exceeds it. For example,
                    // value 3 with goal 0 gives a full bar and color_ff742a text.
                    if (item.elementVal != null && item.elementGoal != null && item.elementVal!! > item.elementGoal!!) {
                        holder.getView<TextView>(R.id.tv_macro_value)
                            .setTextColor(context.getColor(R.color.color_ff742a))
                    } else {
                        holder.getView<TextView>(R.id.tv_macro_value)
                            .setTextColor(context.getColor(R.color.color_0a79c3))
                    }
                }
            } else {
                // Amount as a percentage of the goal, with a null amount counted as 0. For
                // example, 30g of 120g gives 25.0. The goal is non-null in this branch, so the 1.0
                // fallback is not reached.
                var percentF = ((item.elementVal ?: 0.0) / (item.elementGoal ?: 1.0)) * 100
                holder.getView<CustomerHorizontalProgressBar>(R.id.progress_bar).visibility =
                    View.VISIBLE
                holder.getView<CustomerHorizontalProgressBar>(R.id.progress_bar).run {
                    if (isRtl()) {
                        rotationY = 180f
                    } else {
                        rotationY = 0f
                    }
                    val colorBg = ContextCompat.getColor(context, item.progressBgColor)

                    val layer1 = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(colorBg)
                        // 圆角半径
                        val cornerRadius = ConvertUtils.dp2px(6f).toFloat()
                        setCornerRadius(cornerRadius)
                    }

                    val drawable = arrayOf<Drawable>(
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            setColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_f7
                                )
                            )
                            // 圆角半径
                            val cornerRadius = ConvertUtils.dp2px(6f).toFloat()
                            setCornerRadius(cornerRadius)
                        }, ScaleDrawable(
                            layer1,
                            Gravity.START,
                            1f,
                            0f
                        )
                    )
                    val layerDrawable = LayerDrawable(drawable)
                    progressDrawable = layerDrawable

                    // 百分比在0到5之间时，按5的长度显示进度
                    if (percentF > 0 && percentF < 5){
                        percentF = 5.0
                    }

                    // toInt truncates, so 49.9 becomes 49. Amounts over the goal pass through
                    // unchanged, so 150g of 100g gives 150.
                    setProgress(percentF.toInt(), true)
                    if (item.elementVal != null && item.elementGoal != null && item.elementVal!! > item.elementGoal!!) {
                        holder.getView<TextView>(R.id.tv_macro_value)
                            .setTextColor(context.getColor(R.color.color_ff742a))
                    } else {
                        holder.getView<TextView>(R.id.tv_macro_value)
                            .setTextColor(context.getColor(R.color.color_0a79c3))
                    }
                }
            }
        }

        // The divider shows only under rows without a goal, which are also the rows whose progress
        // bar is hidden.
        holder.setVisible(R.id.view_divider, item.elementGoal == null)
    }
}
