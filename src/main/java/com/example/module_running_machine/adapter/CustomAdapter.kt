/*
 * Lists saved custom modes, with each row giving the name, the total duration in minutes, the
 * total mileage in km and the calories.
 */
package com.example.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.CustomBeanItem
import com.example.module_running_machine.databinding.ItemCustomBinding

/**
 *
 * @description 自定义
 */
class CustomAdapter :
    BaseQuickAdapter<CustomBeanItem, BaseDataBindingHolder<ItemCustomBinding>>(R.layout.item_custom) {

    override fun convert(holder: BaseDataBindingHolder<ItemCustomBinding>, item: CustomBeanItem) {
        holder.dataBinding?.apply {
            itemCustomNameTv.text = item.modeName
            // The %d patterns here and for calories need integral fields or formatting throws,
            // while the %s for mileage prints whatever string form the value has.
            itemCustomMinuteTv.setText(String.format("%d分钟", item.totalDuration))
            itemCustomMileageTv.setText(String.format("%skm", item.totalMileage))
            itemCustomCalTv.setText(String.format("%dCAL", item.cal))
        }
    }
}
