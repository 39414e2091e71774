/*
 * Shows each CustomBeanItem as its mode name plus formatted duration in minutes, mileage in km and
 * calories.
 */
package com.tormenix.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.database.bean.CustomBeanItem
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.databinding.ItemCustomBinding

class CustomAdapter :
    BaseQuickAdapter<CustomBeanItem, BaseDataBindingHolder<ItemCustomBinding>>(R.layout.item_custom) {
    override fun convert(holder: BaseDataBindingHolder<ItemCustomBinding>, item: CustomBeanItem) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.itemCustomNameTv.text = item.modeName
            // %d requires totalDuration (and cal below) to be integer types, or String.format
            // throws; mileage uses %s and so prints whatever toString gives.
            it.itemCustomMinuteTv.text = String.format("%d分钟", item.totalDuration)
            it.itemCustomMileageTv.text = String.format("%skm", item.totalMileage)
            it.itemCustomCalTv.text = String.format("%dCAL", item.cal)

        }
    }
}
