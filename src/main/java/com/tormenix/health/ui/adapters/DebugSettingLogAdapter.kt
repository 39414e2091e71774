/*
 * Shows debug log entries, each headed by a one-based row number and the entry's url and followed
 * by its log text, so the first row reads "1----->" then its url.
 */
package com.tormenix.health.ui.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_network.natives.retrofit.DebugLogInfo
import com.tormenix.health.R

class DebugSettingLogAdapter : BaseQuickAdapter<DebugLogInfo, BaseViewHolder>(R.layout.item_debug_setting_log) {


    override fun convert(holder: BaseViewHolder, item: DebugLogInfo) {
        holder.setText(
            R.id.tv_item_index,
            "${holder.absoluteAdapterPosition + 1}----->${item.url}"
        ).setText(R.id.tv_item_content, item.log)
    }
}
