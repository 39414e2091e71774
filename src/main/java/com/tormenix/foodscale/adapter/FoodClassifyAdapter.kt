/*
 * Binds one food classification entry: its name, a down arrow only when the entry can switch, and
 * a selected indicator. Selection also switches the name to dark text and the arrow to its black
 * icon.
 */
package com.tormenix.foodscale.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.FoodClassifySelect

class FoodClassifyAdapter : BaseQuickAdapter<FoodClassifySelect, BaseViewHolder>(
    R.layout.item_food_classify
) {
    override fun convert(holder: BaseViewHolder, item: FoodClassifySelect) {
        holder.setText(R.id.tv_classify_name, item.classifyType)
        // The arrow is removed from the layout, while the indicator below only turns invisible and
        // keeps its space.
        holder.setGone(R.id.img_arrow, !item.canSwitch)
        holder.setVisible(R.id.view_select, item.isSelect)
        (holder.getView<TextView>(R.id.tv_classify_name)).setTextColor(
            ContextCompat.getColor(
                context,
                if (item.isSelect) R.color.color_333333 else R.color.gray_99
            )
        );
        (holder.getView<ImageView>(R.id.img_arrow)).setImageResource(if (item.isSelect) R.mipmap.icon_arrow_down_black else R.mipmap.icon_arrow_down_gray)
    }
}
