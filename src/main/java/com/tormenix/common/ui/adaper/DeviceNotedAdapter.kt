/*
 * Shows a list of strings as rows of item_device_noted, each string put unchanged into
 * tv_item_content; the adapter starts with no data and is filled later.
 */
package com.tormenix.common.ui.adaper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.R

/**
 * 固件升级注意事项/失败原因列表: one line of text per row.
 */
class DeviceNotedAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_device_noted, null) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_item_content, item)
    }
}
