/*
 * Binds each MealFoodDetail of a meal as a swipeable row showing energy, a custom-food marker, a
 * thumbnail and a two-line name with the weight appended. Row position decides the background
 * shape so that the rows together look like one rounded card. The first row gets top corners, the
 * last row gets bottom corners, and a lone row gets all four. Delete and tap actions are
 * debounced, close the swipe menu, and then go out through onMealFoodOptionListener. While that
 * listener is null, the clicks only close the menu.
 */
package com.tormenix.foodscale.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_network.bean.MealFoodDetail
import com.example.module_network.retrofit.isNumber
import com.tormenix.common.view.SwipeMenuLayout
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.utils.EllipsizeTextUtils
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module.base.isRtl
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_ble.naturescale.TuyaNatureScaleUnit

class MealDetailFoodAdapter :
    BaseQuickAdapter<MealFoodDetail, BaseViewHolder>(R.layout.item_meal_detail) {

    /**
     * The click lambdas read this field when a click fires, not when the row is bound, so they use
     * whichever listener is set at that moment.
     */
    var onMealFoodOptionListener: OnMealFoodOptionListener? = null

    override fun convert(holder: BaseViewHolder, item: MealFoodDetail) {
        // originalFoodAmount wins when present. Otherwise the foodAmount string is parsed if
        // isNumber() accepts it, else 0.0 is used. For example, a null original with "12.5" gives
        // 12.5, and "abc" gives 0.0.
        val foodAmount : Double? = if (item.originalFoodAmount == null) {
            if (item.foodAmount != null && item.foodAmount!!.isNumber()){
                item.foodAmount!!.toDouble()
            } else {
                0.0
            }
        } else {
            item.originalFoodAmount
        }

        holder.setText(
            R.id.tv_total_energy,
            NatureScaleConstant.numberFormat.format(BigDecimalUtil.getOneScale(item.totalEnergy?: 0)) + " kcal"
        )

        holder.setVisible(R.id.csl_custom, item.custom)

        // The returned pair's first part is used as the amount text and its second as the unit
        // text in the name suffix below.
        val displayWeight = NatureScaleUtils.getDisplayWeightDeleteZero(
            TuyaNatureScaleUnit.getUnitByStrUnit(item.foodUnit).unit,
            foodAmount
        )

        // 等待布局完成后再进行省略号处理
        val tvFoodName = holder.getView<TextView>(R.id.tv_food_name)
        // The TextView's width is 0 until layout has run, so the ellipsizing is posted to run
        // after layout, when the real width is known.
        tvFoodName.post {
            // 使用工具类计算省略号效果
            EllipsizeTextUtils.ellipsizeTextToTwoRow(
                textView = tvFoodName,
                normalStr = item.foodName ?: "",
                spanStr = " · ${displayWeight.first} ${displayWeight.second}",
                maxWidth = tvFoodName.width - ConvertUtils.dp2px(2f) // 减去一些边距
            )
        }

        // Adapter positions include the header, so one is subtracted to get the index into data.
        // The first-row and last-row checks below depend on this index.
        val realIndex = if (hasHeaderLayout()) holder.absoluteAdapterPosition - 1 else holder.absoluteAdapterPosition
        holder.getView<SwipeMenuLayout>(R.id.swip_layout).setLeftSwipe(!isRtl())
        val cornerRadius = ConvertUtils.dp2px(12f).toFloat()
        // Corner radii go in x/y pairs clockwise from the top-left. A list with only one row
        // rounds all four corners.
        if (data.size == 1) {
            holder.getView<SwipeMenuLayout>(R.id.swip_layout).background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(ContextCompat.getColor(context, R.color.color_f7))
                    // 圆角半径
                    setCornerRadii(
                        floatArrayOf(
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius
                        )
                    )
                }
        } else {
            if (realIndex == 0) {
                holder.getView<SwipeMenuLayout>(R.id.swip_layout).background =
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(ContextCompat.getColor(context, R.color.color_f7))
                        // 圆角半径，仅上方两个角
                        setCornerRadii(
                            floatArrayOf(
                                cornerRadius,
                                cornerRadius,
                                cornerRadius,
                                cornerRadius,
                                0f,
                                0f,
                                0f,
                                0f
                            )
                        )
                    }
            } else if (realIndex == data.size - 1) {
                holder.getView<SwipeMenuLayout>(R.id.swip_layout).background =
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
                                cornerRadius,
                                cornerRadius,
                                cornerRadius,
                                cornerRadius
                            )
                        )
                    }
            } else {
                holder.getView<SwipeMenuLayout>(R.id.swip_layout)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.color_f7))
            }

        }

        // Only the last row shows view_holder and hides its divider. setVisible(false) keeps the
        // divider's space, while setGone removes view_holder entirely.
        holder.setGone(R.id.view_holder, realIndex != data.size - 1)

        holder.setVisible(R.id.view_divider, realIndex != data.size - 1)

        // The swipe menu is closed before the listener is notified, so the row doesn't stay open.
        // The listener receives only mealId, which may be null.
        ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.csl_item_delete)) {
            holder.getView<SwipeMenuLayout>(R.id.swip_layout).smoothClose()
            onMealFoodOptionListener?.onFoodDelete(item.mealId)
        }

        ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.csl_content)) {
            holder.getView<SwipeMenuLayout>(R.id.swip_layout).smoothClose()
            onMealFoodOptionListener?.onFoodSelect(item)
        }

        NatureScaleUtils.loadFoodImg(
            holder.getView<ImageView>(R.id.siv_food_image),
            item.thumbnailUrl
        )
    }

    /**
     * Callbacks implemented by the host: delete passes only the meal id, and select passes the
     * whole item.
     */
    interface OnMealFoodOptionListener {
        fun onFoodDelete(mealId: Long?)
        fun onFoodSelect(selectFood: MealFoodDetail)
    }
}
