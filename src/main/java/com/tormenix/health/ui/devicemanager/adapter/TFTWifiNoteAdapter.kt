package com.tormenix.health.ui.devicemanager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

/**
 * The notes under the TFT scale's Wi-Fi pages (what to check when a network is missing or pairing
 * fails): one line of text per note.
 */
class TFTWifiNoteAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_device_noted) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_item_content, item)
    }
}
