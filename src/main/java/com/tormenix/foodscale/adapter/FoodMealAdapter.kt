/*
 * Renders a meal list that mixes three row kinds: meal headers, food entries and divider lines.
 * Each kind is tied to its own layout in init through FoodScaleListType. convert switches on the
 * item's type id and, for headers and food rows, also checks the item's class before binding, so a
 * mismatched item leaves the row unbound. Food rows show calories, a weight, a name and a
 * thumbnail, and a debounced delete area reports the item and its data index to onItemDelete. Line
 * rows hide their divider only when they are the last entry in data.
 */
package com.tormenix.foodscale.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.NatureScaleConstant
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.FoodMealBeanMultiItem
import com.tormenix.foodscale.entity.FoodMealItemBean
import com.tormenix.foodscale.entity.FoodMealTypeBean
import com.tormenix.foodscale.utils.NatureScaleUtils
import com.tormenix.module.utils.BigDecimalUtil

class FoodMealAdapter : BaseMultiItemQuickAdapter<FoodMealBeanMultiItem, BaseViewHolder>(null) {
    /**
     * Invoked from the debounced delete tap with the tapped item and its index in data, header
     * already subtracted; while null, taps on delete do nothing.
     */
    var onItemDelete: ((FoodMealItemBean, Int) -> Unit)? = null


    /**
     * Every type id that convert handles must be registered here with its layout before the
     * adapter binds rows.
     */
    init {
        addItemType(FoodScaleListType.LIST_TYPE_MEAL.type, R.layout.item_food_meal_type)
        addItemType(FoodScaleListType.LIST_TYPE_FOOD.type, R.layout.item_food_meal)
        addItemType(FoodScaleListType.LIST_TYPE_LINE.type, R.layout.item_food_meal_line)

    }

    override fun convert(holder: BaseViewHolder, item: FoodMealBeanMultiItem) {
        when(item.itemType){
            FoodScaleListType.LIST_TYPE_MEAL.type -> {
                if (item is FoodMealTypeBean){
                    holder.setText(R.id.tv_meal,context.getString(item.mealDes))
                    holder.setText(R.id.tv_meal_kcal,item.mealCal.toString())
                    holder.getView<ImageView>(R.id.img_meal).setImageResource(item.imgResId)
                }
            }
            FoodScaleListType.LIST_TYPE_FOOD.type -> {
                if (item is FoodMealItemBean){
                    // A null foodCal is shown as 0, and " kcal" is appended after formatting.
                    holder.setText(R.id.icon_add_food, NatureScaleConstant.numberFormat.format(
                            BigDecimalUtil.getOneScale(item.foodCal ?: 0.0)
                        ) + " kcal"
                    )
                    // The returned pair is shown as its first and second parts joined by a single
                    // space.
                    val display = NatureScaleUtils.getDisplayWeightDeleteZero(item.foodUnit, item.originalFoodAmount)
                    holder.setText(R.id.meal_info,item.foodName?:"")
                    holder.setText(R.id.meal_weight,display.first+" "+display.second)
                    ClickUtils.applySingleDebouncing(holder.getView<View>(R.id.csl_delete)) { // 防止重复点击
                        // absoluteAdapterPosition counts the header view, so one is subtracted to
                        // get an index into data.
                        val adapterPosition =
                            if (hasHeaderLayout()) holder.absoluteAdapterPosition - 1 else holder.absoluteAdapterPosition
                        // Negative positions, such as -1 from an unbound holder, are dropped so
                        // the callback never gets one.
                        if (adapterPosition in 0..data.size) {
                            onItemDelete?.invoke(item, adapterPosition)
                        }
                    }
                    NatureScaleUtils.loadFoodImg(
                        holder.getView(R.id.siv_food_image),
                        item.thumbnailImage
                    )
                }
            }
            FoodScaleListType.LIST_TYPE_LINE.type -> {
                // Same header offset as the delete tap; the divider is gone only when this row is
                // the last element of data.
                val position =
                    if (hasHeaderLayout()) holder.absoluteAdapterPosition - 1 else holder.absoluteAdapterPosition
                holder.setGone(
                    R.id.view_line,position == data.size - 1
                )
            }
        }
    }

    /**
     * Returns the pixel width content would take with textView's current paint, without changing
     * the view.
     */
    private fun measureTextWidth(textView: TextView, content: String): Float {
        return textView.paint.measureText(content)
    }

}
