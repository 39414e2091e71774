/*
 * Binds settings rows, using each SettingBean's iv as the icon background and its title as the
 * label.
 */
package com.example.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.SettingBean
import com.example.module_running_machine.databinding.ItemSettingBinding

class SettingAdapter :
    BaseQuickAdapter<SettingBean, BaseDataBindingHolder<ItemSettingBinding>>(R.layout.item_setting) {
    override fun convert(holder: BaseDataBindingHolder<ItemSettingBinding>, item: SettingBean) {
        holder.dataBinding?.run {
            // iv is passed as a drawable resource id, so it must name a real resource, or be 0 for
            // no background.
            itemSettingIv.setBackgroundResource(item.iv)
            itemSettingTv.text = item.title
        }
    }
}
