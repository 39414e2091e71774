/*
 * Multi-type device list adapter. Info rows show the title, the info and an optional update button
 * that calls upgrade. Progress rows refresh their percentage, info and bar when notified with the
 * ITEM_PAYLOAD payload.
 */
package com.tormenix.module_rope.ui.adapter

import android.view.View
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module_rope.R
import com.tormenix.module_rope.data.bean.RopeDeviceInfo

class RopeDeviceInfoAdapter : BaseMultiItemQuickAdapter<RopeDeviceInfo, BaseViewHolder>() {

    /**
     * Read at click time, so assigning it after binding still takes effect.
     */
    var upgrade: () -> Unit = {}

    companion object {
        const val ITEM_PAYLOAD = 901
        const val TypeInfo = 1
        const val TypeProgress = 2
    }

    init {
        addItemType(TypeInfo, R.layout.rope_item_device_info)
        addItemType(TypeProgress, R.layout.rope_item_device_progress)
    }

    override fun convert(holder: BaseViewHolder, item: RopeDeviceInfo) {
        holder.setText(R.id.rope_tv_item_title, item.title)
            .setText(R.id.rope_tv_item_info, item.info)
        when (item.itemType) {
            TypeInfo -> {
                // Hides the button when no update is offered; the click listener is attached only
                // when the button is shown.
                holder.setGone(R.id.rope_btn_item_update,!item.update)
                if (item.update){
                    holder.getView<View>(R.id.rope_btn_item_update).setOnClickListener {
                        upgrade.invoke()
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: RopeDeviceInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        when (holder.itemViewType) {
            TypeProgress -> {
                payloads.forEach {
                    // Payloads for progress rows must be Int values.
                    if ((it as Int) == ITEM_PAYLOAD) {
                        // For example, progress 42 shows "42%" and sets the bar to 42.
                        holder.setText(R.id.rope_tv_item_progress, "${item.progress}%")
                            .setText(R.id.rope_tv_item_info, item.info)
                            .getView<ProgressBar>(R.id.rope_progress_item).progress = item.progress
                    }
                }
            }
        }
    }
}
