/*
 * Binds ring settings rows, showing each name and running that bean's own action when the row is
 * tapped.
 */
package com.tormenix.module_ring.adapter

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.RingSettingBean
import com.tormenix.module_ring.databinding.ItemRingSettingBinding

class RingSettingsAdapter :
    BaseQuickAdapter<RingSettingBean, BaseDataBindingHolder<ItemRingSettingBinding>>(R.layout.item_ring_setting) {
    override fun convert(holder: BaseDataBindingHolder<ItemRingSettingBinding>, item: RingSettingBean) {
        holder.dataBinding?.itemRingSettingTv?.text = item.ringSettingName
        // Global debouncing with a 200 ms window, so a tap within 200 ms of another globally
        // debounced click is dropped.
        ClickUtils.applyGlobalDebouncing(holder.itemView, 200L) {
            item.action.invoke()
        }
    }
}
