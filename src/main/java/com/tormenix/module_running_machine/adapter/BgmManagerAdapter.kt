/*
 * Hands each BgmItem to the item_bgm_status data-binding layout, which does all the field-to-view
 * work itself.
 */
package com.tormenix.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.BgmItem
import com.tormenix.module_running_machine.databinding.ItemBgmStatusBinding

class BgmManagerAdapter :
    BaseQuickAdapter<BgmItem, BaseDataBindingHolder<ItemBgmStatusBinding>>(R.layout.item_bgm_status) {
    override fun convert(holder: BaseDataBindingHolder<ItemBgmStatusBinding>, item: BgmItem) {
        holder.dataBinding?.let {
            it.item = item
            // Forces the binding to apply now rather than on the next frame, so a recycled row
            // does not briefly show the previous item.
            it.executePendingBindings()
        }
    }
}
