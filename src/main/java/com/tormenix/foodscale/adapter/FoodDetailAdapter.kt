/*
 * Binds one nutrient row of a food detail list through data binding, then sets the "name(unit)"
 * label and styles the row by its place in the list. The last row gets a bottom-rounded background
 * and a spacer view, and the last data row hides its divider.
 */
package com.tormenix.foodscale.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.databinding.ItemFoodDetailBinding
import com.tormenix.foodscale.entity.FoodDetailListBean

class FoodDetailAdapter : BaseQuickAdapter<FoodDetailListBean, BaseDataBindingHolder<ItemFoodDetailBinding>>(
    R.layout.item_food_detail
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemFoodDetailBinding>,
        item: FoodDetailListBean
    ) {
        holder.dataBinding?.let {
            it.bean = item
            // Applies the new bean at once so the bound views are current before the manual
            // changes below.
            it.executePendingBindings()
        }
        (holder.getView<TextView>(R.id.item_food_scale_target_name)).setText("${item.microelementName}(${item.unitName})")
        // This raw adapter position equals data.size only for the last item when a header sits at
        // position 0, e.g. a header plus 5 items puts the last item at 5.
        val pos = holder.absoluteAdapterPosition
        if (pos==data.size){
            (holder.getView<ConstraintLayout>(R.id.csl_food_scale_target_content)).setBackground(ContextCompat.getDrawable(context,R.drawable.bg_white_12_bottom))
        }else{
            (holder.getView<ConstraintLayout>(R.id.csl_food_scale_target_content)).setBackgroundColor(ContextCompat.getColor(context,R.color.white))
        }
        holder.setGone(R.id.view_holder,pos!=data.size)
        // Unlike pos, this removes the header offset, so data.size - 1 is always the last item.
        var posData= if (hasHeaderLayout()){
            holder.absoluteAdapterPosition - 1
        }else{
            holder.absoluteAdapterPosition
        }
        holder.setGone(R.id.view_divider,posData==data.size-1)
    }
}
