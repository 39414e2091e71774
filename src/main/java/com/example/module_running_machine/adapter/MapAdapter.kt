/*
 * Lists map entries, each with a thumbnail loaded by Glide and cut to rounded corners, the
 * creation time shown as given, and the mileage converted by Utils.miToKm.
 */
package com.example.module_running_machine.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.MapBeanItem
import com.example.module_running_machine.databinding.ItemMapBinding
import com.example.module_running_machine.utils.Utils

class MapAdapter : BaseQuickAdapter<MapBeanItem, BaseDataBindingHolder<ItemMapBinding>>(R.layout.item_map) {


    override fun convert(holder: BaseDataBindingHolder<ItemMapBinding>, item: MapBeanItem) {
       holder.dataBinding?.apply {
           // RoundedCorners takes its radius in pixels, so the 20 here is in pixels rather than
           // dp, and the visible corner size varies with screen density.
           Glide.with(context).load(item.thumbnailUrl)
               .apply(bitmapTransform(RoundedCorners(20)))
               .into(itemMapIv)

           itemMapDurationTv.text = item.createTime
           itemMapMileageTv.text = Utils.miToKm(item.mileage)
       }

        holder.itemView.setOnClickListener {
        }
    }
}
