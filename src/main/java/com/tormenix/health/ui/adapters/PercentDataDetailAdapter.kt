/*
 * Binds PercentDataDetailBean entries into rows that show a name, a value, a percentage and a
 * small coloured tag. Each bind gives the tag a new rounded-rectangle drawable in the item's
 * colour.
 */
package com.tormenix.health.ui.adapters

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R

class PercentDataDetailAdapter :
    BaseQuickAdapter<PercentDataDetailBean, BaseViewHolder>(R.layout.item_percent_data_deetail) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PercentDataDetailBean) {
        // elementName is a string resource id, resolved with the adapter's context.
        holder.setText(R.id.tv_meal_name, context.getString(item.elementName))
        holder.setText(R.id.tv_meal_cal, item.elementValue)
        // A null percent shows the "- - %" placeholder, and 25 shows "25 %".
        val mealPer = if (item.mealPercent == null) "- - %" else "${item.mealPercent} %"
        holder.setText(R.id.tv_meal_percent, mealPer)
        // A fresh drawable on each bind keeps rows from sharing one drawable's colour.
        holder.getView<View>(R.id.view_tag).background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // item.color is a colour resource id, not a colour value.
            setColor(ContextCompat.getColor(context, item.color))
            // 2 dp is converted to pixels for the corner radius.
            cornerRadius = ConvertUtils.dp2px(2f).toFloat()
        }
    }
}
