/*
 * Binds running pattern cards: the item's two drawable ids become the backgrounds of the theme
 * image and the pattern image, and its title fills the text view; rows without a data binding are
 * skipped.
 */
package com.example.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.RunningBean
import com.example.module_running_machine.databinding.ItemRunningPatternBinding

class RunningPatternAdapter :
    BaseQuickAdapter<RunningBean, BaseDataBindingHolder<ItemRunningPatternBinding>>(R.layout.item_running_pattern) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemRunningPatternBinding>,
        item: RunningBean
    ) {
        val binding = holder.dataBinding ?: return

        binding.itemRunningPatternThemeIv.setBackgroundResource(item.themeIvId)
        binding.itemRunningPatternIv.setBackgroundResource(item.ivId)
        binding.itemRunningTv.text = item.title

    }

}
