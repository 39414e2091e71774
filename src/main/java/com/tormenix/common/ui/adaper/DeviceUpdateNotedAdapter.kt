/*
 * Lists UpdateNotedBean rows as text beside an ImageView whose selected state mirrors each bean's
 * state flag. A full bind sets both. Payload 1, sent by refreshPowerState and refreshConnectState,
 * updates only the image selection for rows 0 and 1.
 */
package com.tormenix.common.ui.adaper

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.R

class DeviceUpdateNotedAdapter :
    BaseQuickAdapter<UpdateNotedBean, BaseViewHolder>(R.layout.item_device_update_noted, null) {

    override fun convert(holder: BaseViewHolder, item: UpdateNotedBean) {
        holder.setText(
            R.id.tv_item_content,
            item.notedStr
        ).getView<ImageView>(R.id.item_device_update_noted_iv).isSelected = item.state
    }

    override fun convert(
        holder: BaseViewHolder,
        item: UpdateNotedBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Only payload 1 is handled, and any other payload value is ignored here.
        payloads.forEach { payload ->
            when (payload) {
                1 -> holder.getView<ImageView>(R.id.item_device_update_noted_iv).isSelected =
                    item.state
            }
        }
    }


    fun refreshPowerState(state: Boolean) {
        // Needs at least one item, or this index throws. Payload 1 makes the partial convert
        // refresh only the image.
        this.data[0].state = state
        notifyItemChanged(0, 1)
    }

    fun refreshConnectState(isConnect: Boolean) {
        // Needs at least two items in the list.
        this.data[1].state = isConnect
        notifyItemChanged(1, 1)
    }
}
