/*
 * Shows editable nutrient target rows, one per FoodScaleTargetItemBean, through data binding, with
 * the name label extended by its unit. The value field accepts input only through
 * InputFilterMinMax with 9999. Row position, less one if a header is present, picks the
 * background: rounded top for the first row, rounded bottom for the last and plain white in
 * between, so the rows read as one card. The last row also shows the divider and gets 20dp of
 * bottom padding.
 */
package com.tormenix.foodscale.adapter

import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.filter.InputFilterMinMax
import com.tormenix.foodscale.R
import com.tormenix.foodscale.databinding.ItemFoodScaleTargetSettingBinding
import com.tormenix.foodscale.entity.FoodScaleTargetItemBean
import me.jessyan.autosize.utils.AutoSizeUtils

class FoodScaleTargetSettingAdapter :
    BaseQuickAdapter<FoodScaleTargetItemBean, BaseDataBindingHolder<ItemFoodScaleTargetSettingBinding>>(
    R.layout.item_food_scale_target_setting) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemFoodScaleTargetSettingBinding>,
        item: FoodScaleTargetItemBean
    ) {
        val dataBinding = holder.dataBinding
        // executePendingBindings applies the binding right away, so the manual name text set below
        // overrides whatever the binding writes to that view.
        dataBinding?.apply {
            bean = item
            executePendingBindings()
        }
        // For example, name "Protein" with unit "g" is shown as "Protein(g)".
        holder.getView<TextView>(R.id.item_food_scale_target_name).text = "${item.microelementName}(${item.unitName})"

        // Assigning the array replaces all filters on the field, including any declared in the
        // layout.
        holder.getView<EditText>(R.id.item_food_scale_value).filters =
            arrayOf<InputFilter>(InputFilterMinMax(9999f))
        val adapterPosition =
            if (hasHeaderLayout()) holder.absoluteAdapterPosition - 1 else holder.absoluteAdapterPosition
        // In a one-item list, position 0 takes this branch, so that row gets only the top-rounded
        // background.
        if (adapterPosition == 0) {
            holder.getView<ConstraintLayout>(R.id.csl_food_scale_target_content).background =
                ContextCompat.getDrawable(context, R.drawable.bg_white_12_top)
        } else if (adapterPosition == data.size - 1) {
            holder.getView<ConstraintLayout>(R.id.csl_food_scale_target_content).background =
                ContextCompat.getDrawable(context, R.drawable.bg_white_12_bottom)
        } else {
            holder.getView<ConstraintLayout>(R.id.csl_food_scale_target_content)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        holder.setGone(
            R.id.view_divider,
            adapterPosition != data.size - 1  // 仅最后一条显示
        )
        // Other rows reset bottom padding to 0, because a recycled view could still hold the last
        // row's 20dp.
        holder.getView<ConstraintLayout>(R.id.cls_target_content).setPadding(0,0,0,if (adapterPosition == data.size - 1) AutoSizeUtils.dp2px(context,20f) else 0)
    }

}
