/*
 * Fills each item_home_target_running_schedule row from a HomeTargetBean, setting two texts for
 * target and completion and a progress bar value.
 */
package com.tormenix.module_running_machine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.HomeTargetBean
import com.tormenix.module_running_machine.databinding.ItemHomeTargetRunningScheduleBinding

class RunningScheduleAdapter : BaseQuickAdapter<HomeTargetBean, BaseDataBindingHolder<ItemHomeTargetRunningScheduleBinding>>( R.layout.item_home_target_running_schedule) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeTargetRunningScheduleBinding>, item: HomeTargetBean) {
        holder.dataBinding?.let { binding ->
            binding.run {
                itemRunningTargetDescribe.text = item.target
                itemRunningCompleteDescribe.text = item.complete
                // A standard ProgressBar clamps this to its range, so a pb above the bar's max
                // shows as full and one below zero shows as empty.
                itemRunningPb.progress = item.pb
            }
        }

    }
}
