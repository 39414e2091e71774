package com.tormenix.foodscale.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R

/**
 * List of the weighing dialog: the header (food and weight) and footer (units, meal, confirm)
 * carry the content; each body row is a plain spacer between them.
 */
class FoodWeightMeasureAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_food_weight_measure) {

    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
