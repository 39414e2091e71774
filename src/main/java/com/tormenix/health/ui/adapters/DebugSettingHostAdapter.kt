/*
 * Shows toggleable host rows whose tap reports the row's current adapter position to the item's
 * event. A Boolean payload updates the item's stored state and the checkbox without a full rebind.
 */
package com.tormenix.health.ui.adapters

import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R

class DebugSettingHostAdapter : BaseQuickAdapter<DebugSettingHostItem, BaseViewHolder>(R.layout.item_debug_setting_host) {


    override fun convert(holder: BaseViewHolder, item: DebugSettingHostItem) {
        holder.setText(R.id.tv_item_name, item.title).getViewOrNull<AppCompatCheckBox>(R.id.cb_item_state)?.let {
            it.isChecked = item.state
        }
        holder.itemView.setOnClickListener {
            item.event.invoke(holder.absoluteAdapterPosition)
        }
    }

    override fun convert(holder: BaseViewHolder, item: DebugSettingHostItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Non-Boolean payloads are ignored; with several Boolean payloads, the last one decides
        // the state.
        payloads.forEach {
            if (it is Boolean) {
                item.state = it
                holder.getViewOrNull<AppCompatCheckBox>(R.id.cb_item_state)?.let { checkBox ->
                    checkBox.isChecked = item.state
                }
            }
        }
    }

}
