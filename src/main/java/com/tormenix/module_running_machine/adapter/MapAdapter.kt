/*
 * Shows each map record as a row with a thumbnail fetched by Glide, its creation time and its
 * mileage; binding is skipped when the holder has no data binding.
 */
package com.tormenix.module_running_machine.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.MapBeanItem
import com.tormenix.module_running_machine.databinding.ItemMapBinding
import com.tormenix.module_running_machine.utils.Utils

class MapAdapter :
    BaseQuickAdapter<MapBeanItem, BaseDataBindingHolder<ItemMapBinding>>(R.layout.item_map) {
    override fun convert(holder: BaseDataBindingHolder<ItemMapBinding>, item: MapBeanItem) {
        val binding = holder.dataBinding
        binding?.apply {
            // Glide loads the thumbnail URL asynchronously with corners rounded to a 20-pixel
            // radius, and because the request targets the view, a recycled row's earlier load is
            // replaced.
            Glide.with(context).load(item.thumbnailUrl)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            20
                        )
                    )
                )
                .into(itemMapIv)
            // The creation time string goes into the duration text view unchanged.
            itemMapDurationTv.text = item.createTime
            // Mileage is shown through Utils.mToKm.
            itemMapMileageTv.text = Utils.mToKm(item.mileage)

        }

        holder.itemView.setOnClickListener { }
    }
}
