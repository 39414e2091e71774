package com.tormenix.foodscale.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R

/**
 * Side index of the region picker: one letter per region group.
 */
class RegionIndexAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_region_index) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
