/*
 * Binds each SettingBean to an item_setting row with its icon and title, and forwards taps to the
 * callback that the bean itself carries.
 */
package com.tormenix.module_running_machine.adapter

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.SettingBean
import com.tormenix.module_running_machine.databinding.ItemSettingBinding

class SettingAdapter : BaseQuickAdapter<SettingBean, BaseDataBindingHolder<ItemSettingBinding>>(
    R.layout.item_setting) {
    override fun convert(holder: BaseDataBindingHolder<ItemSettingBinding>, item: SettingBean) {
        holder.dataBinding?.let { binding ->
            binding.run{
                // Debounced so that quick repeated taps fire once; holder.adapterPosition is read
                // at tap time, so it reports where the row is at that moment.
                ClickUtils.applySingleDebouncing(clItemContent){
                    item.itemClickEvent.itemClick(item,holder.adapterPosition)
                }
                itemSettingIv.setBackgroundResource(item.iv)
                itemSettingTv.text = item.title
            }


        }
    }
}
