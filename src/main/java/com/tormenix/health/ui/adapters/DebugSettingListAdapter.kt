/*
 * Shows each debug function as a titled row whose tap runs that item's event callback; the
 * listener is reassigned on every bind.
 */
package com.tormenix.health.ui.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class DebugSettingListAdapter : BaseQuickAdapter<DebugSettingListItem, BaseViewHolder>(R.layout.item_debug_setting_function) {


    override fun convert(holder: BaseViewHolder, item: DebugSettingListItem) {
        holder.setText(R.id.tv_item_name, item.title).itemView.setOnClickListener {
            item.event.invoke()
        }
    }

}
