/*
 * Shows monitor settings rows with their name and current value, and each row runs its own action
 * on tap. refreshMonitorTime changes the matching beans in place and notifies with payload 1. That
 * routes binding to the payload convert, which rewrites only the value text instead of rebinding
 * the whole row and its click handler.
 */
package com.tormenix.module_ring.adapter

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.common.dialog.dateAndTimeDialog.Monitor
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.MonitorSettingsBean
import com.tormenix.module_ring.databinding.ItemRingSettingMonitorBinding

class RingSettingsMonitorAdapter :
    BaseQuickAdapter<MonitorSettingsBean, BaseDataBindingHolder<ItemRingSettingMonitorBinding>>(R.layout.item_ring_setting_monitor) {
    override fun convert(holder: BaseDataBindingHolder<ItemRingSettingMonitorBinding>, item: MonitorSettingsBean) {
        holder.dataBinding?.itemRingSettingMonitorTv?.text = item.monitorName
        holder.dataBinding?.itemRingSettingMonitorContentTv?.text = item.monitorValue
        ClickUtils.applyGlobalDebouncing(holder.itemView, 200L) {
            item.action.invoke()
        }
    }

    /**
     * Runs when a change carries payloads; only payload 1 is handled, and any other payload value
     * leaves the row as it was.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemRingSettingMonitorBinding>,
        item: MonitorSettingsBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            when (payload) {
                // payload 1: only the monitor value changed
                1 ->
                    holder.dataBinding?.itemRingSettingMonitorContentTv?.text = item.monitorValue
            }
        }
    }

    /**
     * Every row whose monitor matches gets the new value, so duplicate monitors are all updated;
     * with no match nothing changes and nothing is notified.
     */
    fun refreshMonitorTime(monitor: Monitor, time: String) {
        data.forEachIndexed { index, item ->
            if (item.monitor == monitor) {
                item.monitorValue = time
                notifyItemChanged(index, 1)
            }
        }
    }
}
