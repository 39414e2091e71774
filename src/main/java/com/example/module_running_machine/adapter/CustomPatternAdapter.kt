/*
 * Binds custom mode tiles, each showing the bean's name over a background taken from its resource
 * id.
 */
package com.example.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.CustomPatternItem
import com.example.module_running_machine.databinding.ItemCustomPatternBinding

/**
 *
 * @description 自定义模式
 */
class CustomPatternAdapter :
    BaseQuickAdapter<CustomPatternItem, BaseDataBindingHolder<ItemCustomPatternBinding>>(R.layout.item_custom_pattern) {

    override fun convert(holder: BaseDataBindingHolder<ItemCustomPatternBinding>, item: CustomPatternItem) {
        holder.dataBinding?.apply {
            itemCustomPatternTv.text = item.name
            // img is passed as a resource id, so it must point to a drawable in the app's
            // resources.
            itemCustomPatternBg.setBackgroundResource(item.img)
        }
    }
}
