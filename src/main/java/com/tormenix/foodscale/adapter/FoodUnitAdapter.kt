package com.tormenix.foodscale.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.FoodUnitBean

/**
 * Weight units of the food scale panels: one chip per unit, the chosen one selected, the ones the
 * scale does not offer disabled.
 */
class FoodUnitAdapter : BaseQuickAdapter<FoodUnitBean, BaseViewHolder>(R.layout.item_food_unit) {

    /** Whether taps on the units are taken at all (the device units only while a scale can switch). */
    var isunitEnabel = true

    fun changeUnitEnable(unitEnable: Boolean) {
        isunitEnabel = unitEnable
    }

    override fun convert(holder: BaseViewHolder, item: FoodUnitBean) {
        holder.setText(R.id.tv_unit, item.unitName)
        holder.getView<TextView>(R.id.tv_unit).apply {
            isSelected = item.isSelect
            isEnabled = item.isEnable
        }
    }
}
