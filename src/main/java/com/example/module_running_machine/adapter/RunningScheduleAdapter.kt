/*
 * Binds each target row by copying the target text, the completion text and the pb value into the
 * row.
 */
package com.example.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.HomeTargetBean
import com.example.module_running_machine.databinding.ItemHomeTargetRunningScheduleBinding

class RunningScheduleAdapter :
    BaseQuickAdapter<HomeTargetBean, BaseDataBindingHolder<ItemHomeTargetRunningScheduleBinding>>(R.layout.item_home_target_running_schedule) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeTargetRunningScheduleBinding>,
        item: HomeTargetBean
    ) {
        val binding = holder.dataBinding ?: return

        binding.itemRunningTargetDescribe.text = item.target
        binding.itemRunningCompleteDescribe.text = item.complete
        // ProgressBar clamps the value into its range, so a pb above the bar's max shows full and
        // one below zero shows empty.
        binding.itemRunningPb.progress = item.pb

    }

}
