/*
 * Binds each NatureScaleElementPercent row: the name, the value string as given, and the
 * percentage with a % sign, plus a small tag colored from the item.
 */
package com.tormenix.foodscale.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.NatureScaleElementPercent

class NatureScaleElementPercentAdapter :
    BaseQuickAdapter<NatureScaleElementPercent, BaseViewHolder>(R.layout.item_nature_scale_element_percent) {
    override fun convert(holder: BaseViewHolder, item: NatureScaleElementPercent) {
        holder.setText(R.id.tv_meal_name,item.elementName)
        holder.setText(R.id.tv_meal_cal,item.elementValue)
        // mealPercent is shown without rounding; for example, 25 shows as "25%".
        holder.setText(R.id.tv_meal_percent,"${item.mealPercent}%")

        // A new drawable is built on each bind, with 2dp corners and item.color resolved as a
        // color resource id.
        holder.getView<View>(R.id.view_tag).background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, item.color))
            // 圆角半径
            val cornerRadius = ConvertUtils.dp2px(2f).toFloat()
            setCornerRadius(cornerRadius)
        }
    }
}
